/*
 * Starts the web activity from the dialog fragment, passing a title and a URL taken from the
 * string table as intent extras.
 */
package ui.dialog;

import android.content.Intent;
import android.os.Bundle;

import com.garvanix.android.ui.web.WebActivity;

import strings.StringTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenWebAction implements Function0 {
    public final DialogViewModelFragment fragment;

    public OpenWebAction(DialogViewModelFragment dialogViewModelFragment) {
        this.fragment = dialogViewModelFragment;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(this.fragment.getActivity(), WebActivity.class);
        WebActivity.WebActivityArgs args = WebActivity.WebActivityArgs.INSTANCE;
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        try {
            // The shared args object writes into whichever bundle is set. The bundle is attached
            // only while the two arguments are written and is detached in finally, even if a
            // setter throws.
            args.setBundle(bundle);
            args.setTitleArg(StringTable.get(27493));
            args.setUrlArg(StringTable.get(27494));
        }
        finally {
            args.setBundle(null);
        }
        // Puts the bundle, now holding both arguments, back on the intent before launch.
        intent.replaceExtras(bundle);
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
