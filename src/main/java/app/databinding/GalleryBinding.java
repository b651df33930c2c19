/*
 * Abstract holder of gallery view references, with a CardlessWithdrawalViewModel slot for
 * subclasses to fill. Seven views come in as constructor arguments and five more are looked up by
 * id under the root, each stored once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import f1.d_2;
import f1.g_2;

import app.cardless.withdrawal.CardlessWithdrawalViewModel;
import com.garvanix.android.R;

/**
 * View references for the gallery layout. mViewModel is the only non-final field, and the
 * constructor leaves it null.
 */
public abstract class GalleryBinding extends g_2 {
    public final ImageView imAvatar;
    public final AppCompatImageView imUserTickChat;
    public final AppCompatTextView middleTypo;
    public final NestedScrollView profileInfoLayout;
    public final RecyclerView rvOfferings;
    public final AppCompatTextView userAllChats;
    public final AppCompatTextView userChatsHeader;
    public final NestedScrollView contentScroll;
    public final NestedScrollView scrollUpBtn;
    public final AppCompatTextView lblNothingFollows;
    public final AppCompatTextView txtNoCurrently;
    public final RecyclerView transferList;
    public CardlessWithdrawalViewModel mViewModel;

    /**
     * Parameters come in a different order from the field declarations (middleTypo before
     * imUserTickChat), so callers must follow this signature, not the field list.
     */
    public GalleryBinding(d_2 bindingComponent, View root, ImageView imAvatar,
                             AppCompatTextView middleTypo, NestedScrollView profileInfoLayout,
                             AppCompatImageView imUserTickChat, RecyclerView rvOfferings,
                             AppCompatTextView userAllChats, AppCompatTextView userChatsHeader) {
        super(bindingComponent, root, 1);
        this.imAvatar = imAvatar;
        this.middleTypo = middleTypo;
        this.profileInfoLayout = profileInfoLayout;
        this.imUserTickChat = imUserTickChat;
        this.rvOfferings = rvOfferings;
        this.userAllChats = userAllChats;
        this.userChatsHeader = userChatsHeader;
        // findViewById searches root and its descendants. An absent id leaves the field null, and
        // a view of another class under that id throws ClassCastException at the assignment.
        this.contentScroll = root.findViewById(R.id.contentScroll);
        this.scrollUpBtn = root.findViewById(R.id.scrollUpBtn);
        this.lblNothingFollows = root.findViewById(R.id.lblNothingFollows);
        this.txtNoCurrently = root.findViewById(R.id.txtNoCurrently);
        this.transferList = root.findViewById(R.id.transferList);
    }

    /**
     * Declared without a body, so what happens to mViewModel depends on each subclass.
     */
    public abstract void setViewModel(CardlessWithdrawalViewModel viewmodel);
}
