/*
 * Declares email validation screen callbacks for field edits, submission and resending the link.
 */
package net.brasaro.travellerid.core.presenters;

public interface EmailValidationPresenter {

    void submit();

    void fieldUpdatedWithEmail(String validEmail);

    void resendLinkPressed();
}
