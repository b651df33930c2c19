package app.databinding;

import android.view.View;
import app.qrscan.BankViewModel;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** Base of ScannerBinding2: holds the views it maps and its viewModel. */
public abstract class ScannerBinding extends f1.g_2 {
    public final ZXingScannerView scannerView;
    public BankViewModel viewModel;

    protected ScannerBinding(Object bindingComponent, View root, ZXingScannerView scannerView) {
        super(bindingComponent, root, 1);
        this.scannerView = scannerView;
    }

    public abstract void setViewModel(BankViewModel viewModel);
}
