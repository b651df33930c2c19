package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garvanix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A binding over its layout: it finds the views it maps, owns the root and rebinds on demand. */
@RunWith(RobolectricTestRunner.class)
public class ListScreenBindingTest {

    @Test
    public void mapsTheLayoutViewsByIdAndTakesTheRoot() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication().getApplicationContext())
                .inflate(R.layout.fragment_redemption_dialog, null);
        ListScreenBinding2 binding = new ListScreenBinding2((f1.d_2) null, root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(2131427574), binding.button);
        assertSame(root.findViewById(2131429188), binding.leftPanel);
        assertSame(root.findViewById(2131429233), binding.rightPanel);
        assertSame(root.findViewById(2131430281), binding.titleText);
        // The layout marker is cleared and the root now leads back to its binding.
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void aNewBindingIsPendingUntilItsBindingsRun() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication().getApplicationContext())
                .inflate(R.layout.fragment_redemption_dialog, null);
        ListScreenBinding2 binding = new ListScreenBinding2((f1.d_2) null, root);
        assertTrue(binding.hasPendingBindings());

        binding.executePendingBindings();

        assertFalse(binding.hasPendingBindings());
        assertEquals(0L, binding.dirtyFlags);
    }
}
