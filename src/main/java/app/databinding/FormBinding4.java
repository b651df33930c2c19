/*
 * Abstract binding for large form layouts. It holds the lists, inputs, labels, rows and nested
 * section bindings a screen needs, all received through one long constructor. Each argument is
 * copied to the field of the same name, so callers must pass views in exactly the parameter order,
 * which differs from the field order at the top. Seven further fields are not parameters: the
 * constructor looks them up by id in root once, after the arguments are stored, and they stay
 * fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvanix.android.R;
import com.meltator.autoformatedittext.AutoFormatEditText;
import com.santalu.maskara.widget.MaskEditText;

public abstract class FormBinding4 extends f1.g_2 {

	/**
	 * Declared first here but passed as the ninth view argument, after headerText; follow the
	 * constructor's parameter order, not this order, when adding or moving views.
	 */
	public final AppCompatTextView labelOne;

	/**
	 * One of the RecyclerView fields, along with secondList, thirdList, listThree, payeeList and
	 * sendingModeList; none gets an adapter or layout manager here, so code using the binding must
	 * attach them.
	 */
	public final RecyclerView firstList;

	public final RecyclerView secondList;

	public final AppCompatImageView firstIcon;

	public final AppCompatImageView secondIcon;

	/**
	 * The only button field; qrScanButton, the other tappable control by name, is an image view,
	 * so its click handling goes on it as on any View.
	 */
	public final AppCompatButton submitButton;

	public final RecyclerView thirdList;

	public final AppCompatImageView thirdIcon;

	public final AppCompatTextView headerText;

	public final AppCompatTextView labelTwo;

	public final AppCompatTextView labelThree;

	public final AppCompatEditText inputOne;

	public final AppCompatTextView valueFour;

	public final AppCompatTextView valueFive;

	public final AppCompatTextView valueSix;

	public final AppCompatTextView valueSeven;

	public final AppCompatTextView valueEight;

	public final LinearLayoutCompat rowOne;

	public final LinearLayoutCompat rowTwo;

	/**
	 * Typed as android.widget.LinearLayout, unlike the LinearLayoutCompat rows around it, so the
	 * view passed here must be that class or a subclass.
	 */
	public final LinearLayout rowThree;

	public final LinearLayoutCompat rowFour;

	/**
	 * Like footerBinding, this is a nested binding object rather than a view; its views are
	 * reached through its own fields.
	 */
	public final CardBinding3 sectionBinding;

	public final FooterBinding footerBinding;

	public final RecyclerView listThree;

	/**
	 * A view from the autoformatedittext library; any formatting rule lives in that view, not in
	 * this binding.
	 */
	public final AutoFormatEditText autoFormatInput;

	public final AppCompatTextView labelTen;

	public final AppCompatTextView labelEleven;

	public final AppCompatTextView labelTwelve;

	public final AppCompatEditText inputTwo;

	public final AppCompatTextView labelThirteen;

	public final AppCompatTextView labelFourteen;

	public final AppCompatEditText inputThree;

	public final AppCompatTextView labelFifteen;

	public final AppCompatEditText inputFour;

	public final AppCompatTextView labelSixteen;

	public final AppCompatEditText inputFive;

	public final AppCompatTextView labelSeventeen;

	public final AppCompatEditText inputSix;

	public final AppCompatTextView labelEighteen;

	/**
	 * Comes from the maskara library; any input mask is configured on the view, not here.
	 */
	public final MaskEditText maskedInput;

	public final AppCompatTextView labelNineteen;

	public final AppCompatEditText inputSeven;

	public final AppCompatEditText inputEight;

	public final AppCompatTextView labelTwenty;

	public final AppCompatTextView labelTwentyOne;

	// The fund-transfer screens' fields and sections, after the ones above.

	public final LinearLayoutCompat amountContainer;

	public final AppCompatTextView amountLabel;

	public final AppCompatEditText bankInput;

	public final AppCompatEditText bankSearchInput;

	public final AppCompatTextView noBanksText;

	public final LinearLayoutCompat contactContainer;

	public final AppCompatTextView contactLabel;

	public final AppCompatEditText phoneField;

	/**
	 * Typed as plain View, so only View members such as visibility and background are available
	 * without a cast.
	 */
	public final View errorBackground;

	public final AppCompatTextView errorText;

	public final LinearLayoutCompat messageContainer;

	public final AppCompatTextView messageLabel;

	public final AppCompatEditText messageInput;

	public final LinearLayoutCompat payeeDetailsLayout;

	public final AppCompatTextView payeeHintText;

	public final AppCompatTextView payeeInfoText;

	public final RecyclerView payeeList;

	public final AppCompatTextView noPayeesText;

	public final AppCompatImageView qrScanButton;

	public final AppCompatEditText referenceInput;

	public final AppCompatTextView referenceLabel;

	public final AppCompatTextView sendingModeLabel;

	public final AppCompatTextView sendingModeHint;

	public final RecyclerView sendingModeList;

	public final AppCompatTextView hintLabel;

	public final AppCompatTextView noteLabel;

	public final AppCompatTextView infoLabel;

	/**
	 * From dateFields down to model, each field is a nested binding for an included section.
	 * primaryCard and secondaryCard share the ContentItemBinding type, so that section's layout
	 * appears twice in this form.
	 */
	public final DateFieldsBinding dateFields;

	public final AccountSectionBinding accountSection;

	public final ErrorSectionBinding errorSection;

	public final ContentItemBinding primaryCard;

	public final ContentItemBinding secondaryCard;

	public final TitleSectionBinding titleSection;

	public final InputFieldsBinding formBinding;

	/**
	 * Holds an AmountFeeBinding, a nested binding like those above it, not a view.
	 */
	public final AmountFeeBinding model;

	public final LinearLayoutCompat llForm;

	public final LinearLayoutCompat llSearchBank;

	public final AppCompatTextView txtDestinationName;

	public final AppCompatTextView lblDestinationAccountNumber;

	public final LinearLayoutCompat llMobileNumber;

	public final AppCompatTextView lblMobileNumberHeader;

	public final AppCompatEditText plainInput;

	public final AppCompatEditText inputField;

	public final AppCompatTextView prefixText;

	public final AppCompatTextView suffixText;

	public final LinearLayoutCompat carouselLayout;

	public final AppCompatTextView lblTransactionFee;

	/**
	 * The cardless destination's balance, fee, limit lines and card (SelectionClickListener resets
	 * them when a destination is picked); looked up in the root, so a layout without them gives null.
	 */
	public final AppCompatTextView balanceText;
	public final AppCompatTextView feeText;
	public final AppCompatTextView maxText;
	public final AppCompatTextView minText;
	public final AppCompatTextView limitText;
	public final AppCompatTextView dateText;
	public final LinearLayoutCompat cardLayout;

	public FormBinding4(f1.d_2 bindingComponent, View root,
			RecyclerView firstList, RecyclerView secondList,
			AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatButton submitButton, RecyclerView
			thirdList,
			AppCompatImageView thirdIcon, AppCompatTextView headerText,
			AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatEditText
			inputOne, AppCompatTextView valueFour, AppCompatTextView valueFive, AppCompatTextView valueSix, AppCompatTextView
			valueSeven, AppCompatTextView valueEight, LinearLayoutCompat rowOne,
			LinearLayoutCompat rowTwo, LinearLayout rowThree, LinearLayoutCompat rowFour, CardBinding3 sectionBinding,
			FooterBinding footerBinding, RecyclerView listThree, AutoFormatEditText autoFormatInput, AppCompatTextView
					labelTen, AppCompatTextView labelEleven,
			AppCompatTextView labelTwelve, AppCompatEditText inputTwo, AppCompatTextView labelThirteen, AppCompatTextView
			labelFourteen, AppCompatEditText inputThree, AppCompatTextView labelFifteen, AppCompatEditText inputFour,
			AppCompatTextView labelSixteen, AppCompatEditText inputFive, AppCompatTextView labelSeventeen, AppCompatEditText
			inputSix, AppCompatTextView labelEighteen,
			MaskEditText maskedInput, AppCompatTextView labelNineteen, AppCompatEditText
			inputSeven, AppCompatEditText inputEight, AppCompatTextView labelTwenty, AppCompatTextView labelTwentyOne,
			LinearLayoutCompat amountContainer,
			AppCompatTextView amountLabel,
			AppCompatEditText bankInput,
			AppCompatEditText bankSearchInput,
			AppCompatTextView noBanksText,
			LinearLayoutCompat contactContainer,
			AppCompatTextView contactLabel,
			AppCompatEditText phoneField,
			View errorBackground,
			AppCompatTextView errorText,
			LinearLayoutCompat messageContainer,
			AppCompatTextView messageLabel,
			AppCompatEditText messageInput,
			LinearLayoutCompat payeeDetailsLayout,
			AppCompatTextView payeeHintText,
			AppCompatTextView payeeInfoText,
			RecyclerView payeeList,
			AppCompatTextView noPayeesText,
			AppCompatImageView qrScanButton,
			AppCompatEditText referenceInput,
			AppCompatTextView referenceLabel,
			AppCompatTextView sendingModeLabel,
			AppCompatTextView sendingModeHint,
			RecyclerView sendingModeList,
			AppCompatTextView hintLabel,
			AppCompatTextView noteLabel,
			AppCompatTextView infoLabel,
			DateFieldsBinding dateFields,
			AccountSectionBinding accountSection,
			ErrorSectionBinding errorSection,
			ContentItemBinding primaryCard,
			ContentItemBinding secondaryCard,
			TitleSectionBinding titleSection,
			InputFieldsBinding formBinding,
			AmountFeeBinding model,
			LinearLayoutCompat llForm,
			LinearLayoutCompat llSearchBank,
			AppCompatTextView txtDestinationName,
			AppCompatTextView lblDestinationAccountNumber,
			LinearLayoutCompat llMobileNumber,
			AppCompatTextView lblMobileNumberHeader,
			AppCompatEditText plainInput,
			AppCompatEditText inputField,
			AppCompatTextView prefixText,
			AppCompatTextView suffixText,
			LinearLayoutCompat carouselLayout,
			AppCompatTextView lblTransactionFee) {
		super(bindingComponent, root, 1);

		// Every parameter is assigned to the field of the same name. Two same-typed arguments
		// swapped in the call still compile and bind the wrong views, with no error.
		this.firstList = firstList;
		this.secondList = secondList;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.submitButton = submitButton;
		this.thirdList = thirdList;
		this.thirdIcon = thirdIcon;
		this.headerText = headerText;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.inputOne = inputOne;
		this.valueFour = valueFour;
		this.valueFive = valueFive;
		this.valueSix = valueSix;
		this.valueSeven = valueSeven;
		this.valueEight = valueEight;
		this.rowOne = rowOne;
		this.rowTwo = rowTwo;
		this.rowThree = rowThree;
		this.rowFour = rowFour;
		this.sectionBinding = sectionBinding;
		this.footerBinding = footerBinding;
		this.listThree = listThree;
		this.autoFormatInput = autoFormatInput;
		this.labelTen = labelTen;
		this.labelEleven = labelEleven;
		this.labelTwelve = labelTwelve;
		this.inputTwo = inputTwo;
		this.labelThirteen = labelThirteen;
		this.labelFourteen = labelFourteen;
		this.inputThree = inputThree;
		this.labelFifteen = labelFifteen;
		this.inputFour = inputFour;
		this.labelSixteen = labelSixteen;
		this.inputFive = inputFive;
		this.labelSeventeen = labelSeventeen;
		this.inputSix = inputSix;
		this.labelEighteen = labelEighteen;
		this.maskedInput = maskedInput;
		this.labelNineteen = labelNineteen;
		this.inputSeven = inputSeven;
		this.inputEight = inputEight;
		this.labelTwenty = labelTwenty;
		this.labelTwentyOne = labelTwentyOne;
		// The later fields are assigned in their parameter order, ending with lblTransactionFee,
		// before any of the lookups below run.
		this.amountContainer = amountContainer;
		this.amountLabel = amountLabel;
		this.bankInput = bankInput;
		this.bankSearchInput = bankSearchInput;
		this.noBanksText = noBanksText;
		this.contactContainer = contactContainer;
		this.contactLabel = contactLabel;
		this.phoneField = phoneField;
		this.errorBackground = errorBackground;
		this.errorText = errorText;
		this.messageContainer = messageContainer;
		this.messageLabel = messageLabel;
		this.messageInput = messageInput;
		this.payeeDetailsLayout = payeeDetailsLayout;
		this.payeeHintText = payeeHintText;
		this.payeeInfoText = payeeInfoText;
		this.payeeList = payeeList;
		this.noPayeesText = noPayeesText;
		this.qrScanButton = qrScanButton;
		this.referenceInput = referenceInput;
		this.referenceLabel = referenceLabel;
		this.sendingModeLabel = sendingModeLabel;
		this.sendingModeHint = sendingModeHint;
		this.sendingModeList = sendingModeList;
		this.hintLabel = hintLabel;
		this.noteLabel = noteLabel;
		this.infoLabel = infoLabel;
		this.dateFields = dateFields;
		this.accountSection = accountSection;
		this.errorSection = errorSection;
		this.primaryCard = primaryCard;
		this.secondaryCard = secondaryCard;
		this.titleSection = titleSection;
		this.formBinding = formBinding;
		this.model = model;
		this.llForm = llForm;
		this.llSearchBank = llSearchBank;
		this.txtDestinationName = txtDestinationName;
		this.lblDestinationAccountNumber = lblDestinationAccountNumber;
		this.llMobileNumber = llMobileNumber;
		this.lblMobileNumberHeader = lblMobileNumberHeader;
		this.plainInput = plainInput;
		this.inputField = inputField;
		this.prefixText = prefixText;
		this.suffixText = suffixText;
		this.carouselLayout = carouselLayout;
		this.lblTransactionFee = lblTransactionFee;
		// These lookups search root's whole view tree, included sections too. findViewById returns
		// the first match it meets, so an id also used inside a nested section may bind that view
		// instead.
		this.balanceText = root.findViewById(R.id.balanceText);
		// The generic findViewById result is cast to each field's declared type, so a view with
		// one of these ids but a different class throws ClassCastException while the binding is
		// built.
		this.feeText = root.findViewById(R.id.feeText);
		this.maxText = root.findViewById(R.id.maxText);
		this.minText = root.findViewById(R.id.minText);
		this.limitText = root.findViewById(R.id.limitText);
		this.dateText = root.findViewById(R.id.dateText);
		// Being final, these fields keep a null from this moment even if a matching view is added
		// to the tree later.
		this.cardLayout = root.findViewById(R.id.cardLayout);
	}
}
