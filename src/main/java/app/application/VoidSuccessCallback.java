/*
 * Task success listener that only casts the result to Void and otherwise ignores it.
 */
package app.application;

import com.google.android.gms.tasks.OnSuccessListener;

// Ignores the result
public final class VoidSuccessCallback implements OnSuccessListener
{
    @Override
    public void onSuccess(Object result)
    {
        Void unused = (Void) result;
    }
}
