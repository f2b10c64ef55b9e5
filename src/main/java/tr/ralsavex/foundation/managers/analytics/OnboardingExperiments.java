/*
 * Holds seven string keys for onboarding experiments as constants, each starting with
 * "exp_onboarding_". The class is a singleton holder reached through INSTANCE.
 */
package tr.ralsavex.foundation.managers.analytics;

public final class OnboardingExperiments {
    public static final int $stable = 0;
    public static final String LOCATION_CTA_COPY = "exp_onboarding_location_cta_copy";
    public static final String PAYWALL_CTA_COLOR = "exp_onboarding_paywall_cta_color";
    public static final String PAYWALL_OFFER_FRAMING = "exp_onboarding_paywall_offer_framing";
    public static final String SOCIAL_PROOF_COUNTER = "exp_onboarding_social_proof_counter";
    public static final String USER_TYPE_LAYOUT = "exp_onboarding_user_type_layout";
    public static final String WELCOME_CTA_COPY = "exp_onboarding_welcome_cta_copy";
    public static final String WELCOME_HEADLINE = "exp_onboarding_welcome_headline";
    public static final OnboardingExperiments INSTANCE = new OnboardingExperiments();

    /**
     * Private, so INSTANCE stays the only object; callers read the keys as static constants.
     */
    private OnboardingExperiments() {
    }
}
