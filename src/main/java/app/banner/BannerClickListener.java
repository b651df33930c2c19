/*
 * Handles a tap on a banner by resolving which banner was hit and opening the matching screen from
 * the home fragment. The banner's name selects the outcome. Some names open the banner URL with an
 * external view intent, others show a dialog or bottom sheet in the fragment's child fragment
 * manager. Every other name opens the URL inside WebActivity with the name as title. Nothing
 * happens until the adapter has a pager binding and the holder has a valid position.
 */
package app.banner;

import app.auth.CardHelper;
import app.codec.BaseItemBinding;
import app.ui.sheet3.DialogHost;
import app.ui.dashboard.HomeFragment;
import app.ui.dashboard.IxsafenResultListener;
import app.sheet.SheetDialogFragment;
import app.account.sheet.AccountBottomSheetFragment;
import app.ui.sheet2.InfoBottomSheetFragment;
import app.ui.sheet3.DetailsBottomSheetFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garvanix.android.models.Banner;
import com.garvanix.android.ui.web.WebActivity;

import StringLookup.StringTable;

public final class BannerClickListener implements View.OnClickListener {

    public final BannerAdapter adapter;
    public final BannerViewHolder holder;

    public BannerClickListener(BannerAdapter adapter, BannerViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view){
        // Read at click time, since the holder may have been rebound or removed; -1 means it has
        // no position and the click is ignored.
        int adapterPosition = this.holder.getAdapterPosition();
        if(adapter.pagerBinding != null && adapterPosition != -1) {
            int realPosition = BaseItemBinding.wrapIndex(adapterPosition, adapter.items.size());
            BannerBinding binding = adapter.pagerBinding;
            IxsafenResultListener info = binding.info;
            // The index is computed from the adapter's item count but looked up in CardHelper's
            // banner list, so both lists must be in the same order and size.
            Banner banner = CardHelper.INSTANCE.getBanners().get(realPosition);
            Fragment fragment = (HomeFragment)info.activity;
            String name = banner.getName();
            int hashCode = name.hashCode();
            String action = StringTable.get(3893);
            // String switch by hash: each case confirms the name with equals, so a hash match with
            // a different name breaks out to the web-screen fallback instead of returning.
            switch(hashCode) {
                case -2081104055:
                    {
                        if (!name.equals(StringTable.get(3900))) {
                            break;
                        }
                        String url = banner.getUrl();
                        // Uses the action from table entry 3893 with the banner URL; the same
                        // intent form serves the other URL case below.
                        fragment.startActivity(new Intent(action, Uri.parse(url)));
                        return;
                    }
                case -1934642979:
                    {
                        if (!name.equals(StringTable.get(3899))) {
                            break;
                        }
                        DialogHost dialogHost = new DialogHost();
                        // Dialogs and sheets go to the child fragment manager so they belong to
                        // the home fragment, not the activity.
                        dialogHost.show(fragment.getChildFragmentManager(), dialogHost.getTag());
                        return;
                    }
                case -1891617426:
                    if (name.equals(StringTable.get(3898))) {
                        SheetDialogFragment sheetDialogFragment = new SheetDialogFragment();
                        sheetDialogFragment.show(fragment.getChildFragmentManager(), sheetDialogFragment.getTag());
                        return;
                    }
                    break;
                case -1509014542:
                    {
                        if (!name.equals(StringTable.get(3897))) {
                            break;
                        }
                        DetailsBottomSheetFragment detailsSheet = new DetailsBottomSheetFragment();
                        detailsSheet.show(fragment.getChildFragmentManager(), detailsSheet.getTag());
                        return;
                    }
                case -454476324:
                    {
                        if (!name.equals(StringTable.get(3896))) {
                            break;
                        }
                        String url = banner.getUrl();
                        fragment.startActivity(new Intent(action, Uri.parse(url)));
                        return;
                    }
                case 76232:
                    {
                        if (!name.equals(StringTable.get(3895))) {
                            break;
                        }
                        InfoBottomSheetFragment infoSheet = new InfoBottomSheetFragment();
                        infoSheet.show(fragment.getChildFragmentManager(), infoSheet.getTag());
                        return;
                    }
                case 1777539530:
                    {
                        if (!name.equals(StringTable.get(3894))) {
                            break;
                        }
                        AccountBottomSheetFragment accountSheet = new AccountBottomSheetFragment();
                        accountSheet.show(fragment.getChildFragmentManager(), accountSheet.getTag());
                        return;
                    }
                default:
                    break;
            }
            // Any other banner opens its URL in the in-app web screen.
            Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
            WebActivity.WebActivityArgs webExtras = WebActivity.WebActivityArgs.INSTANCE;
            // A freshly built intent carries no extras yet, so a new bundle is created here.
            Bundle extras = intent.getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            // WebActivityArgs writes only while attached; the finally detaches it even if a setter
            // throws, so the shared instance keeps no reference to this bundle.
            try {
                webExtras.attach(extras);
                webExtras.setTitleArg(banner.getName());
                webExtras.setUrlArg(banner.getUrl());
            } finally {
                webExtras.attach(null);
            }
            intent.replaceExtras(extras);
            fragment.startActivity(intent);
        }

    }


}
