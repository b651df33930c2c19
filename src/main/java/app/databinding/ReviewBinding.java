/*
 * Holds the views of a review layout and is built only through bind(View). bind looks up each
 * required child by id in a fixed order and constructs the holder once every lookup succeeds. The
 * lookup is a chain of null checks. At the first missing child, control leaves the chain with i
 * still holding that child's id, and the method throws a NullPointerException that names the
 * resource. One child is checked but not stored, one included view is wrapped through
 * CardBinding3.bind, and the root itself is cast to LinearLayoutCompat.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.R;
import com.garvanix.android.utils.recyclerview.LockableRecyclerView;

import strings.StringTable;
import views.ViewFinder;

public final class ReviewBinding
{
  public final RecyclerView primaryList;
  
  public final RecyclerView secondaryList;
  
  /**
   * A LockableRecyclerView, a RecyclerView subclass from the app's own recyclerview utilities.
   */
  public final LockableRecyclerView lockableList;
  
  public final AppCompatImageView iconStart;
  
  public final AppCompatImageView iconEnd;
  
  public final AppCompatButton submitButton;
  
  public final MaterialCardView topCard;
  
  public final MaterialCardView bottomCard;
  
  public final AppCompatImageView statusIcon;
  
  public final LinearLayoutCompat headerLayout;
  
  public final LinearLayoutCompat bodyLayout;
  
  public final LinearLayoutCompat footerLayout;
  
  public final LinearLayoutCompat extraLayout;
  
  /**
   * Binding for an included layout, produced by CardBinding3.bind from the child view found in
   * bind. It is not a view itself.
   */
  public final CardBinding3 summaryInclude;
  
  public final ProgressBar loadingIndicator;
  
  /**
   * A ConstraintLayout child found by id. It is not the root view, which bind casts but does not
   * store.
   */
  public final ConstraintLayout rootLayout;
  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView subtitleText;
  
  public final AppCompatTextView labelText;
  
  public final AppCompatTextView valueText;
  
  public final AppCompatEditText amountInput;
  
  public final AppCompatEditText noteInput;
  
  /**
   * Kept as a plain View with no cast, so any view type at that id is accepted.
   */
  public final View dividerView;
  
  public final AppCompatEditText searchField;
  
  public final AppCompatImageView emptyIcon;
  
  public final LinearLayoutCompat formContainer;
  
  public final AppCompatTextView billerName;
  
  public final AppCompatImageView logo;
  
  public final AppCompatTextView subtitle;
  
  public final AppCompatTextView amountLabel;
  
  public final AppCompatEditText amountField;
  
  public final AppCompatTextView hintText;
  
  public final AppCompatTextView infoText;
  
  public final AppCompatSpinner accountSpinner;
  
  public final AppCompatEditText referenceInput;
  
  public final LinearLayoutCompat summaryLayout;
  
  public final LinearLayoutCompat expandedContent;
  
  public final LinearLayoutCompat collapsedContent;
  
  public final AppCompatImageView toggleIcon;

  public final AppCompatImageView clearButton;

  public final LinearLayoutCompat backdrop;
  
  /**
   * Stores the references only and checks nothing, so a caller other than bind can pass null for
   * any field. The parameter order is the contract that bind relies on.
   */
  public ReviewBinding(RecyclerView primaryList, RecyclerView secondaryList, LockableRecyclerView lockableList, AppCompatImageView iconStart, AppCompatImageView iconEnd, AppCompatButton submitButton, MaterialCardView topCard, MaterialCardView bottomCard, AppCompatImageView statusIcon, LinearLayoutCompat headerLayout, LinearLayoutCompat bodyLayout, LinearLayoutCompat footerLayout, LinearLayoutCompat extraLayout, CardBinding3 summaryInclude, ProgressBar loadingIndicator, ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatEditText amountInput, AppCompatEditText noteInput, View dividerView, AppCompatEditText searchField, AppCompatImageView emptyIcon, LinearLayoutCompat formContainer, AppCompatTextView billerName, AppCompatImageView logo, AppCompatTextView subtitle, AppCompatTextView amountLabel, AppCompatEditText amountField, AppCompatTextView hintText, AppCompatTextView infoText, AppCompatSpinner accountSpinner, AppCompatEditText referenceInput, LinearLayoutCompat summaryLayout, LinearLayoutCompat expandedContent, LinearLayoutCompat collapsedContent, AppCompatImageView toggleIcon, AppCompatImageView clearButton, LinearLayoutCompat backdrop)
  {
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.lockableList = lockableList;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.submitButton = submitButton;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.statusIcon = statusIcon;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.extraLayout = extraLayout;
    this.summaryInclude = summaryInclude;
    this.loadingIndicator = loadingIndicator;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.dividerView = dividerView;
    this.searchField = searchField;
    this.emptyIcon = emptyIcon;
    this.formContainer = formContainer;
    this.billerName = billerName;
    this.logo = logo;
    this.subtitle = subtitle;
    this.amountLabel = amountLabel;
    this.amountField = amountField;
    this.hintText = hintText;
    this.infoText = infoText;
    this.accountSpinner = accountSpinner;
    this.referenceInput = referenceInput;
    this.summaryLayout = summaryLayout;
    this.expandedContent = expandedContent;
    this.collapsedContent = collapsedContent;
    this.toggleIcon = toggleIcon;
    this.clearButton = clearButton;
    this.backdrop = backdrop;
  }
  
  /**
   * Precondition: rootView contains every id looked up below. A missing id throws
   * NullPointerException, and a view of the wrong type, or a root that is not a
   * LinearLayoutCompat, throws ClassCastException from the cast.
   */
  public static ReviewBinding bind(View rootView) {
    // i always holds the id being searched for. It is updated before each lookup so that a failure
    // can report exactly which view was missing.
    int i = 2131427534;
    RecyclerView recyclerView1 = (RecyclerView)ViewFinder.findChildView(i, rootView);
    // Each failed null check falls out of all the enclosing ifs to the resource-name lookup and
    // throw at the end of the method.
    if (recyclerView1 != null) {
      i = 2131427536;
      RecyclerView recyclerView2 = (RecyclerView)ViewFinder.findChildView(i, rootView);
      if (recyclerView2 != null) {
        i = 2131427538;
        LockableRecyclerView lockableRecyclerView = (LockableRecyclerView)ViewFinder.findChildView(i, rootView);
        if (lockableRecyclerView != null) {
          i = 2131427585;
          AppCompatImageView appCompatImageView1 = (AppCompatImageView)ViewFinder.findChildView(i, rootView);
          if (appCompatImageView1 != null) {
            i = 2131427595;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewFinder.findChildView(i, rootView);
            if (appCompatImageView2 != null) {
              i = 2131427602;
              AppCompatButton appCompatButton = (AppCompatButton)ViewFinder.findChildView(i, rootView);
              if (appCompatButton != null) {
                i = 2131427812;
                MaterialCardView materialCardView1 = (MaterialCardView)ViewFinder.findChildView(i, rootView);
                if (materialCardView1 != null) {
                  i = 2131428017;
                  MaterialCardView materialCardView2 = (MaterialCardView)ViewFinder.findChildView(i, rootView);
                  if (materialCardView2 != null) {
                    i = 2131428448;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView)ViewFinder.findChildView(i, rootView);
                    if (appCompatImageView3 != null) {
                      i = 2131428675;
                      // Only checked for presence, not kept in the binding
                      AppCompatTextView appCompatTextView = (AppCompatTextView)ViewFinder.findChildView(i, rootView);
                      if (appCompatTextView != null) {
                        i = 2131429130;
                        LinearLayoutCompat linearLayoutCompat1 = (LinearLayoutCompat)ViewFinder.findChildView(i, rootView);
                        if (linearLayoutCompat1 != null) {
                          i = 2131429132;
                          LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat)ViewFinder.findChildView(i, rootView);
                          if (linearLayoutCompat2 != null) {
                            i = 2131429133;
                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat)ViewFinder.findChildView(i, rootView);
                            if (linearLayoutCompat3 != null) {
                              i = 2131429259;
                              LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat)ViewFinder.findChildView(i, rootView);
                              if (linearLayoutCompat4 != null) {
                                i = 2131429452;
                                // Found as a plain View and then handed to CardBinding3.bind,
                                // which produces the summaryInclude binding.
                                View view = ViewFinder.findChildView(i, rootView);
                                if (view != null) {
                                  // Not null-checked here, and i moves to the next id right after.
                                  // If CardBinding3.bind fails, its own error surfaces rather than
                                  // the message below.
                                  CardBinding3 cardBinding = CardBinding3.bind(view);
                                  i = 2131429677;
                                  ProgressBar progressBar = (ProgressBar)ViewFinder.findChildView(i, rootView);
                                  if (progressBar != null) {
                                    i = 2131429769;
                                    ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findChildView(i, rootView);
                                    if (constraintLayout != null) {
                                      i = 2131430153;
                                      AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewFinder.findChildView(i, rootView);
                                      if (appCompatTextView1 != null) {
                                        i = 2131430154;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewFinder.findChildView(i, rootView);
                                        if (appCompatTextView2 != null) {
                                          i = 2131430229;
                                          AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewFinder.findChildView(i, rootView);
                                          if (appCompatTextView3 != null) {
                                            i = 2131430453;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewFinder.findChildView(i, rootView);
                                            if (appCompatTextView4 != null) {
                                              i = 2131430516;
                                              AppCompatEditText appCompatEditText1 = (AppCompatEditText)ViewFinder.findChildView(i, rootView);
                                              if (appCompatEditText1 != null) {
                                                i = 2131430518;
                                                AppCompatEditText appCompatEditText2 = (AppCompatEditText)ViewFinder.findChildView(i, rootView);
                                                if (appCompatEditText2 != null) {
                                                  i = 2131430696;
                                                  // This child becomes dividerView and is checked only
                                                  // for presence.
                                                  View view2 = ViewFinder.findChildView(i, rootView);
                                                  // A labeled block. Every break lookup skips the
                                                  // return and falls through to the throw. Example: if
                                                  // R.id.logo is missing, i equals R.id.logo at the
                                                  // break, so the exception names logo.
                                                  lookup:
                                                  if (view2 != null) {
                                                    // The views the pay-bills readers use by name are
                                                    // looked up by their R.id names after the numbered ones.
                                                    i = R.id.searchField;
                                                    // The casts happen before the null checks. A view of
                                                    // the wrong type throws ClassCastException here and
                                                    // never reaches the break.
                                                    AppCompatEditText searchField = (AppCompatEditText)ViewFinder.findChildView(i, rootView);
                                                    if (searchField == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.emptyIcon;
                                                    AppCompatImageView emptyIcon = (AppCompatImageView)ViewFinder.findChildView(i, rootView);
                                                    if (emptyIcon == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.formContainer;
                                                    LinearLayoutCompat formContainer = (LinearLayoutCompat)ViewFinder.findChildView(i, rootView);
                                                    if (formContainer == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.billerName;
                                                    AppCompatTextView billerName = (AppCompatTextView)ViewFinder.findChildView(i, rootView);
                                                    if (billerName == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.logo;
                                                    AppCompatImageView logo = (AppCompatImageView)ViewFinder.findChildView(i, rootView);
                                                    if (logo == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.subtitle;
                                                    AppCompatTextView subtitle = (AppCompatTextView)ViewFinder.findChildView(i, rootView);
                                                    if (subtitle == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.amountLabel;
                                                    AppCompatTextView amountLabel = (AppCompatTextView)ViewFinder.findChildView(i, rootView);
                                                    if (amountLabel == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.amountField;
                                                    AppCompatEditText amountField = (AppCompatEditText)ViewFinder.findChildView(i, rootView);
                                                    if (amountField == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.hintText;
                                                    AppCompatTextView hintText = (AppCompatTextView)ViewFinder.findChildView(i, rootView);
                                                    if (hintText == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.infoText;
                                                    AppCompatTextView infoText = (AppCompatTextView)ViewFinder.findChildView(i, rootView);
                                                    if (infoText == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.accountSpinner;
                                                    AppCompatSpinner accountSpinner = (AppCompatSpinner)ViewFinder.findChildView(i, rootView);
                                                    if (accountSpinner == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.referenceInput;
                                                    AppCompatEditText referenceInput = (AppCompatEditText)ViewFinder.findChildView(i, rootView);
                                                    if (referenceInput == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.summaryLayout;
                                                    LinearLayoutCompat summaryLayout = (LinearLayoutCompat)ViewFinder.findChildView(i, rootView);
                                                    if (summaryLayout == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.expandedContent;
                                                    LinearLayoutCompat expandedContent = (LinearLayoutCompat)ViewFinder.findChildView(i, rootView);
                                                    if (expandedContent == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.collapsedContent;
                                                    LinearLayoutCompat collapsedContent = (LinearLayoutCompat)ViewFinder.findChildView(i, rootView);
                                                    if (collapsedContent == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.toggleIcon;
                                                    AppCompatImageView toggleIcon = (AppCompatImageView)ViewFinder.findChildView(i, rootView);
                                                    if (toggleIcon == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.clearButton;
                                                    AppCompatImageView clearButton = (AppCompatImageView)ViewFinder.findChildView(i, rootView);
                                                    if (clearButton == null) {
                                                      break lookup;
                                                    }
                                                    i = R.id.backdrop;
                                                    LinearLayoutCompat backdrop = (LinearLayoutCompat)ViewFinder.findChildView(i, rootView);
                                                    if (backdrop == null) {
                                                      break lookup;
                                                    }
                                                    // The root view must be a LinearLayoutCompat
                                                    LinearLayoutCompat rootLayoutCompat = (LinearLayoutCompat)rootView;
                                                    // Arguments are positional and many share a type.
                                                    // Swapping two views of the same type would still
                                                    // compile but fill the wrong fields, so this order
                                                    // must match the constructor's parameter list
                                                    // exactly.
                                                    return new ReviewBinding(recyclerView1, recyclerView2, lockableRecyclerView, appCompatImageView1, appCompatImageView2, appCompatButton, materialCardView1, materialCardView2, appCompatImageView3, linearLayoutCompat1, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, cardBinding, progressBar, constraintLayout, appCompatTextView1, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatEditText1, appCompatEditText2, view2, searchField, emptyIcon, formContainer, billerName, logo, subtitle, amountLabel, amountField, hintText, infoText, accountSpinner, referenceInput, summaryLayout, expandedContent, collapsedContent, toggleIcon, clearButton, backdrop);
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        } 
      } 
    } 
    // Resolves the failing id to its full resource name, in the form package:type/entry, so the
    // message identifies the layout id that was searched.
    String resourceName = rootView.getResources().getResourceName(i);
    // The message is a string-table prefix followed by the resource name. Any failed lookup above
    // reaches this line; a successful bind returns before it.
    throw new NullPointerException(StringTable.lookup(4169).concat(resourceName));
  }
}
