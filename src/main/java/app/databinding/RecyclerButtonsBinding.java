/*
 * Holds the views of the recycler_buttons layout for subclasses that bind an EnrollmentViewModel.
 * Six views come in through the constructor and are stored under new field names, and seven more
 * are looked up by id under root. The static inflate method creates the layout and returns it as a
 * ListActionBinding, which the return type shows to be a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.belmenia.EnrollmentViewModel;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;

public
abstract
class RecyclerButtonsBinding
extends
g_2
{

    public final
    AppCompatButton
    firstButton;

    public final
    AppCompatButton
    secondButton;


    public final
    RecyclerView
    itemsList;

    public final
    AppCompatImageView
    icon;

    public final
    AppCompatTextView
    titleText;

    public final
    AppCompatTextView
    subtitleText;
    public final AppCompatButton btnAgree;
    public final AppCompatTextView tvRiskProfile;
    public final AppCompatTextView tvPOA_DocumentSelection;
    public final AppCompatTextView tvDescription;
    public final RecyclerView rvProducts;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView descriptionText;

    public
    EnrollmentViewModel
    viewModel;


    public RecyclerButtonsBinding(
            d_2 dataBindingComponent,
            View root,
            AppCompatButton firstButton,
            AppCompatButton secondButton,
            RecyclerView rvContact,
            AppCompatImageView imgSaved,
            AppCompatTextView titleTv,
            AppCompatTextView modalTv) {

        super(dataBindingComponent, root, 0);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        // Parameter and field names differ. rvContact becomes itemsList, imgSaved becomes icon,
        // titleTv becomes titleText and modalTv becomes subtitleText.
        this.itemsList = rvContact;
        this.icon = imgSaved;
        this.titleText = titleTv;
        this.subtitleText = modalTv;
        // Each of these seven lookups gives null when root lacks that id, and throws
        // ClassCastException when the view found there is of another class.
        this.btnAgree = root.findViewById(R.id.btnAgree);
        this.tvRiskProfile = root.findViewById(R.id.tvRiskProfile);
        this.tvPOA_DocumentSelection = root.findViewById(R.id.tvPOA_DocumentSelection);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.rvProducts = root.findViewById(R.id.rvProducts);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.descriptionText = root.findViewById(R.id.descriptionText);
    }

     public
     abstract
     void
     setItemsModel(
             EnrollmentViewModel newValue);

    /** Inflates layout/recycler_buttons into its concrete binding, ListActionBinding. */
    public static RecyclerButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false, so a non-null root only supplies layout parameters.
        // The view is added afterwards, and only when requested, which needs a non-null root in
        // that case.
        View view = inflater.inflate(R.layout.recycler_buttons, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // The default component is cast to d_2 before it is passed on. A non-null default of
        // another type throws ClassCastException here.
        return new ListActionBinding((d_2) androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
