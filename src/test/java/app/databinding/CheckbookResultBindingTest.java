package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.garvanix.android.R;
import com.garvanix.android.models.BranchDetail;
import com.garvanix.android.models.CheckDetail;
import com.garvanix.android.models.OrderCheckbookResultData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order-checkbook receipt shows the pick-up branch and the quantity of the order result. */
@RunWith(RobolectricTestRunner.class)
public class CheckbookResultBindingTest {

    @Test
    public void showsTheBranchAndTheQuantityOfTheOrderResult() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.fragment_transaction_share_order_checkbook, null);
        CheckbookResultBinding binding = new CheckbookResultBinding((f1.d_2) null, root);
        OrderCheckbookResultData result = new OrderCheckbookResultData();
        result.setBranchDetail(new BranchDetail("B01", "Main Branch", "MB", "mb@example.com", "1 Main St", "555-0100"));
        result.setCheckDetail(new CheckDetail("Ana", "2", "100.00", "200.00", "", ""));

        binding.setOrderResult(result);
        binding.executePendingBindings();

        assertEquals("Main Branch", binding.nameText.getText().toString());
        assertEquals("1 Main St", binding.addressText.getText().toString());
        assertEquals("555-0100", binding.contactText.getText().toString());
        assertEquals("2", binding.detailView.getText().toString());
    }
}
