/*
 * Inflates and binds a help sheet with three rows, for calling, emailing and FAQs, under a shared
 * title, all inside a LinearLayout root. Each row has a chevron, a container, a description, an
 * image and a title. bind requires all sixteen child views to be present. The fields expose each
 * row's container, description and title, plus the sheet title, and getRootView returns the root.
 * The chevrons and images must exist for binding to succeed, but callers get no reference to them.
 * bind searches the rows in the order call, email, FAQs, then the sheet title, and the first view
 * it cannot find decides the error message.
 */
package net.brasaro.bookinghistory.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.bookinghistory.R;

public final class GetHelpBottomSheetBinding {
    public final ConstraintLayout callContainer;
    public final BpkText callDescription;
    public final BpkText callTitle;
    public final ConstraintLayout emailContainer;
    public final BpkText emailDescription;
    public final BpkText emailTitle;
    public final ConstraintLayout faqsContainer;
    public final BpkText faqsDescription;
    public final BpkText faqsTitle;
    private final LinearLayout rootView;
    public final BpkText title;

    /**
     * Takes the root and the sixteen found views in the exact lookup order used by bind. Many
     * arguments share a type, so swapped arguments would still compile. Keep this list and bind in
     * step.
     */
    private GetHelpBottomSheetBinding(LinearLayout rootView, ImageView callChevron, ConstraintLayout callContainer, BpkText callDescription, ImageView callImage, BpkText callTitle, ImageView emailChevron, ConstraintLayout emailContainer, BpkText emailDescription, ImageView emailImage, BpkText emailTitle, ImageView faqsChevron, ConstraintLayout faqsContainer, BpkText faqsDescription, ImageView faqsImage, BpkText faqsTitle, BpkText title) {
        this.rootView = rootView;
        this.callContainer = callContainer;
        this.callDescription = callDescription;
        this.callTitle = callTitle;
        this.emailContainer = emailContainer;
        this.emailDescription = emailDescription;
        this.emailTitle = emailTitle;
        this.faqsContainer = faqsContainer;
        this.faqsDescription = faqsDescription;
        this.faqsTitle = faqsTitle;
        this.title = title;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with attachToParent false so the returned view is the sheet's own root, which bind
     * then casts to LinearLayout. The view is added to the parent afterwards only if requested.
     * Passing a null parent with attachToParent true fails at addView.
     */
    public static GetHelpBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_get_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs sixteen nested lookups. Each one writes its ID into id before searching, so when any
     * lookup returns null, control drops to the throw with that ID still set. For example, if the
     * email image is missing, the five call views and the email chevron, container and description
     * are found, the ninth lookup fails, and the message names booking_history_email_image. A
     * found view of an unexpected class throws ClassCastException at its cast instead.
     */
    public static GetHelpBottomSheetBinding bind(View rootView) {
        int id = R.id.booking_history_call_chevron;
        ImageView callChevron = (ImageView) rootView.findViewById(id);
        if (callChevron != null) {
            id = R.id.booking_history_call_container;
            ConstraintLayout callContainer = (ConstraintLayout) rootView.findViewById(id);
            if (callContainer != null) {
                id = R.id.booking_history_call_description;
                BpkText callDescription = (BpkText) rootView.findViewById(id);
                if (callDescription != null) {
                    id = R.id.booking_history_call_image;
                    ImageView callImage = (ImageView) rootView.findViewById(id);
                    if (callImage != null) {
                        id = R.id.booking_history_call_title;
                        BpkText callTitle = (BpkText) rootView.findViewById(id);
                        if (callTitle != null) {
                            // The email row's five views are searched in the same order as the
                            // call row's: chevron, container, description, image, title.
                            id = R.id.booking_history_email_chevron;
                            ImageView emailChevron = (ImageView) rootView.findViewById(id);
                            if (emailChevron != null) {
                                id = R.id.booking_history_email_container;
                                ConstraintLayout emailContainer = (ConstraintLayout) rootView.findViewById(id);
                                if (emailContainer != null) {
                                    id = R.id.booking_history_email_description;
                                    BpkText emailDescription = (BpkText) rootView.findViewById(id);
                                    if (emailDescription != null) {
                                        id = R.id.booking_history_email_image;
                                        ImageView emailImage = (ImageView) rootView.findViewById(id);
                                        if (emailImage != null) {
                                            id = R.id.booking_history_email_title;
                                            BpkText emailTitle = (BpkText) rootView.findViewById(id);
                                            if (emailTitle != null) {
                                                // The FAQs row follows the same order, so only views
                                                // in the call and email rows have been confirmed
                                                // when this point is reached.
                                                id = R.id.booking_history_faqs_chevron;
                                                ImageView faqsChevron = (ImageView) rootView.findViewById(id);
                                                if (faqsChevron != null) {
                                                    id = R.id.booking_history_faqs_container;
                                                    ConstraintLayout faqsContainer = (ConstraintLayout) rootView.findViewById(id);
                                                    if (faqsContainer != null) {
                                                        id = R.id.booking_history_faqs_description;
                                                        BpkText faqsDescription = (BpkText) rootView.findViewById(id);
                                                        if (faqsDescription != null) {
                                                            id = R.id.booking_history_faqs_image;
                                                            ImageView faqsImage = (ImageView) rootView.findViewById(id);
                                                            if (faqsImage != null) {
                                                                id = R.id.booking_history_faqs_title;
                                                                BpkText faqsTitle = (BpkText) rootView.findViewById(id);
                                                                if (faqsTitle != null) {
                                                                    // The sheet title is searched last. A layout missing
                                                                    // both it and an earlier view reports only the
                                                                    // earlier view.
                                                                    id = R.id.booking_history_title;
                                                                    BpkText title = (BpkText) rootView.findViewById(id);
                                                                    if (title != null) {
                                                                        // The root must be a LinearLayout, or this cast
                                                                        // throws after all sixteen children were found.
                                                                        return new GetHelpBottomSheetBinding((LinearLayout) rootView, callChevron, callContainer, callDescription, callImage, callTitle, emailChevron, emailContainer, emailDescription, emailImage, emailTitle, faqsChevron, faqsContainer, faqsDescription, faqsImage, faqsTitle, title);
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
        // Reached on the first null lookup, with id naming that view. One call reports one missing
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
