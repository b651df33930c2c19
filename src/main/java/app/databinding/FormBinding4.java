package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.santalu.maskara.widget.MaskEditText;

/**
 * Abstract holder for a form layout's views and two child bindings, sectionBinding and
 * footerBinding. It keeps no bound variable of its own.
 */
public abstract class FormBinding4 extends f1.g_2 {

	public final AppCompatTextView labelOne;

	public final RecyclerView firstList;

	public final RecyclerView secondList;

	public final AppCompatImageView firstIcon;

	public final AppCompatImageView secondIcon;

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

	public final LinearLayout rowThree;

	public final LinearLayoutCompat rowFour;

	public final CardBinding3 sectionBinding;

	public final FooterBinding footerBinding;

	public final RecyclerView listThree;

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

	public final MaskEditText maskedInput;

	public final AppCompatTextView labelNineteen;

	public final AppCompatEditText inputSeven;

	public final AppCompatEditText inputEight;

	public final AppCompatTextView labelTwenty;

	public final AppCompatTextView labelTwentyOne;

	/**
	 * Subclasses must pass views in exactly this parameter order, which is not the field order.
	 * For example, labelOne is the first field but comes after headerText here. Many neighbouring
	 * parameters share a type, such as AppCompatTextView or AppCompatEditText. A swapped pair
	 * still compiles and only shows up as text landing in the wrong view. rowThree is a plain
	 * LinearLayout while the other rows are LinearLayoutCompat. autoFormatInput and maskedInput
	 * require those exact library widget types in the layout.
	 */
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
			inputSeven, AppCompatEditText inputEight, AppCompatTextView labelTwenty, AppCompatTextView labelTwentyOne) {
		super(bindingComponent, root, 1);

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
		// These two are bindings rather than views, stored as passed.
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
	}
}
