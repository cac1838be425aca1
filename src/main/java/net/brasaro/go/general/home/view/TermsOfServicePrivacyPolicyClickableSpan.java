/*
 * Turns text into a link to either the terms of use or the privacy policy, chosen by the Type
 * given at construction. It styles the link with a color resource and the roboto_medium font
 * without underline. A click opens the page through NavigationUtil with the stored context and
 * LocalizationManager.
 */
package net.brasaro.go.general.home.view;

import android.content.Context;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import net.brasaro.go.R;
import net.brasaro.go.util.FontUtil;
import net.brasaro.go.util.NavigationUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class TermsOfServicePrivacyPolicyClickableSpan extends ClickableSpan {

    public enum Type {
        TermsOfService,
        PrivacyPolicy
    }
    private Context context;
    private LocalizationManager localizationManager;
    private TermsOfServicePrivacyPolicyClickableSpan.Type type;
    private @ColorRes
    int clickableTextColorResId;

    public TermsOfServicePrivacyPolicyClickableSpan(Context context, LocalizationManager localizationManager,
                                                    TermsOfServicePrivacyPolicyClickableSpan.Type type, @ColorRes int color) {
        super();
        this.context = context;
        this.localizationManager = localizationManager;
        this.type = type;
        this.clickableTextColorResId = color;
    }

    @Override
    public void onClick(View view) {
        // Any type other than TermsOfService, a null type included, opens the privacy policy.
        if (this.type == Type.TermsOfService) {
            NavigationUtil.navigateToTermsOfUse(context, localizationManager);
        } else {
            NavigationUtil.navigateToPrivacyPolicy(context, localizationManager);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        // Color and font are looked up on every draw; with a null context only super's default
        // link styling applies.
        if (context != null) {
            ds.setColor(ContextCompat.getColor(context, this.clickableTextColorResId));
            ds.setTypeface(FontUtil.getFont(context, R.font.roboto_medium));
            ds.setUnderlineText(false);
        }
    }
}
