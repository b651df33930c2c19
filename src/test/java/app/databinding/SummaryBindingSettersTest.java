package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.garvanix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A value set through a summary binding's setter, also after the first bind, reaches the views that show it. */
@RunWith(RobolectricTestRunner.class)
public class SummaryBindingSettersTest {

    private static View inflate(int layout) {
        // the app's theme, which the layouts' Material views need
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(layout, null);
    }

    @Test
    public void theTransferSummarysFlagsEachSetTheirOwnViews() {
        PaymentSummaryBinding5 binding = new PaymentSummaryBinding5((f1.d_2) null, inflate(R.layout.activity_payment));
        binding.setFlagOne(true);
        binding.setFlagTwo(true);
        binding.executePendingBindings();

        binding.setFlagOne(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.methodText.getVisibility());
        assertEquals(View.VISIBLE, binding.cardOne.getVisibility());

        binding.setFlagTwo(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.cardOne.getVisibility());
    }

    @Test
    public void theFailedPaymentCardShowsItsTitleAndSubtitleInTheirOwnViews() {
        ProfileCardBinding binding = new ProfileCardBinding((f1.d_2) null, inflate(R.layout.activity_info));
        binding.setTitle("Payment failed");
        binding.setSubtitle("Ref. 42");
        binding.executePendingBindings();

        assertEquals("Payment failed", binding.title);
        assertEquals("Payment failed", binding.ninthTextView.getText().toString());
        assertEquals("Ref. 42", binding.firstTextView.getText().toString());
    }
}
