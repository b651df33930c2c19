/*
 * One click listener serves four screens, chosen by kind. Kind 0 opens WebActivity with a title
 * and URL. Kind 1 dismisses a ProvincePickerSheet. Kind 2 runs a permission-gated action for
 * AgreementFormsViewActivity. Any other kind switches a FundTransferFragment to its any-bank mode.
 * The target is an untyped Object, so a kind paired with the wrong target type throws
 * ClassCastException.
 */
package app.dialogs;

import app.address.ProvincePickerSheet;
import app.auth.PermissionGrantListener;
import app.cop.PermissionErrorListener;
import app.forms.PermissionAction;
import app.strings.StringTable;
import app.transfer.FundTransferFragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.garvanix.android.ui.uitf_enrollment.view_forms.AgreementFormsViewActivity;
import com.garvanix.android.ui.web.WebActivity;

import java.util.ArrayList;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DownloadDialogFragment dialog = (DownloadDialogFragment) this.target;
                Intent intent =
                        new Intent(dialog.getActivity(), WebActivity.class);

                // args is one shared instance; attach binds it to this bundle so the setters write
                // into it. The finally block detaches it even if a setter throws.
                WebActivity.WebActivityArgs args = WebActivity.WebActivityArgs.INSTANCE;
                Bundle bundle =
                        intent.getExtras();
                // A freshly built Intent carries no extras, so getExtras returns null here and a
                // new Bundle is used.
                if (bundle == null) bundle = new Bundle();

                try {
                    args.attach(bundle);
                    args.setTitleArg(StringTable.get(6695));
                    args.setUrlArg(StringTable.get(6696));
                } finally {
                    args.attach(null);
                }

                // The filled bundle is put back as the intent's whole extras set before the
                // activity starts.
                intent.replaceExtras(bundle);
                dialog.startActivity(intent);
                return;
            }
            case 1: {
                ProvincePickerSheet sheet = (ProvincePickerSheet) this.target;
                sheet.dismiss();
                return;
            }
            case 2: {
                final AgreementFormsViewActivity activity =
                        (AgreementFormsViewActivity) this.target;

                PermissionAction requestDefault =
                        new PermissionAction(activity, 2);

                // S_V2 is API 32: on 32 and below, two permissions are requested through Dexter
                // and the listener decides what runs next; on API 33 and up, the action runs at
                // once with no request.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    ArrayList permissions =
                            kotlin.collections.CollectionsKt.arrayListOf(new String[] {StringTable.get(6693), StringTable.get(6694)});

                    Dexter.withContext(activity)
                            .withPermissions(permissions)
                            .withListener(
                                    new PermissionGrantListener(requestDefault, activity)
                            )
                            .withErrorListener(new PermissionErrorListener(activity))
                            .onSameThread()
                            .check();
                } else {
                    // Runs the same PermissionAction that the grant listener would receive on
                    // older releases.
                    requestDefault.invoke();
                }

                return;
            }
            // Any kind other than 0, 1 or 2 lands here.
            default: {
                FundTransferFragment self = (FundTransferFragment) this.target;
                self.setupAnyPnbMode();
            }
        }
    }
}
