/*
 * Builds the legal-agreement dialog on a 620 by 740 panel. It shows a purchase notice, two link
 * buttons that open the privacy policy and terms pages, an OK button and an accept prompt above
 * it. Its show override hides the inherited close control, and the back button is refused, so the
 * user cannot dismiss the panel that way. SpecialDialogsChecker opens this dialog whenever the
 * privacy policy is not yet accepted.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.actors.ButtonLink;
import sk.garnorio.games.casino.actors.ButtonPrivacyPolicyOK;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.Ref;

/**
 * Display Terms and conditions of use.
 */
public class TOCDialog extends AbstractDialogNew {
    public static final float WIDTH = 620f;

    public TOCDialog() {
        // Fixed height of 740. The title and header color are passed to the shared dialog base.
        super(WIDTH, 740f, "LEGAL AGREEMENTS", new Color(0.93333334f, 0.34509805f, 0.07450981f, 1f));
        init();
    }

    private void init() {
        BitmapText textMessage = new BitmapText(AssetCommon.fnt_lilita_22);
        String text;
        text = "Game version: 3.1.24\n\nThis game is free to download and play,\n" +
                "but some game  items can be purchased\n" +
                "for real money. To disable this feature,\n" +
                "turn off in-app purchases in your device settings.\n";
        textMessage.setText(text);
        textMessage.setColor(Colors.WHITE_90);
        // The text is anchored 150 units below the panel's top edge, at its horizontal middle.
        textMessage.setPosition(getWidth() / 2f, getHeight() - 150f);
        addActor(textMessage);

        final ButtonLink privacy = new ButtonLink("PRIVACY POLICY");
        privacy.setPosition(getWidth() / 2f, 380f, Align.center);
        // The listener takes the button's width and height as they are at this point, after the
        // label has been set.
        privacy.addListener(new TouchUpListener(privacy.getWidth(), privacy.getHeight()) {
            @Override
            public void touchUpAction() {
                Ref.webLinksUtils.showPrivacyPolicy();
            }
        });
        addActor(privacy);

        final ButtonLink terms = new ButtonLink("TERMS AND CONDITIONS");
        terms.setPosition(getWidth() / 2f, 300f, Align.center);
        terms.addListener(new TouchUpListener(terms.getWidth(), terms.getHeight()) {
            @Override
            public void touchUpAction() {
                Ref.webLinksUtils.showTerms();
            }
        });
        addActor(terms);

        ButtonPrivacyPolicyOK ppOK = new ButtonPrivacyPolicyOK();
        ppOK.setPosition(getWidth() / 2f, 90f, Align.center);
        addActor(ppOK);

        BitmapText tapToAccept = new BitmapText(AssetCommon.fnt_lilita_22);
        tapToAccept.setText("TAP OK TO ACCEPT OUR TERMS\nAND PRIVACY POLICY");
        tapToAccept.setColor(Colors.WHITE_90);
        // Placed 60 units above the OK button's top edge, so the button must be positioned before
        // this line.
        tapToAccept.setPosition(getWidth() / 2f, ppOK.getY(Align.top) + 60f);
        addActor(tapToAccept);
    }

    @Override
    public boolean show() {
        // Hides the close control on every show, not only once in init, so it does not reappear
        // when the dialog is reopened.
        setVisible(true);
        close.setVisible(false);
        return true;
    }

    @Override
    public boolean isCloseableWithBackButton() {
        return false;
    }

}
