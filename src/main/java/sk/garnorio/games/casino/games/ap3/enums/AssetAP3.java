/*
 * Lists the ap3 game's textures, its texture atlas, its sound effects, its music tracks and its
 * bitmap fonts as enum constants. Each constant pairs a load name or path with the libGDX class to
 * load it as. Texture constants also carry loader parameters from Tex.texParams(); the other
 * constants carry null. After the constants exist, a static block fills public lookup maps. These
 * let callers pick a toast image, a card or win sound, or a face-card texture by a number or by a
 * suit-and-value key instead of naming the constant.
 */
package sk.garnorio.games.casino.games.ap3.enums;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.ap3.data.CardSuit;
import sk.garnorio.games.casino.games.ap3.data.CardValue;
import sk.garnorio.games.casino.games.ap3.utils.Tex;
import sk.garnorio.games.casino.utils.TextureAtlasGame;

/**
 * Constants are read only through their three getters. Their declaration order sets ordinal() and
 * the order of values(). The lookup maps refer to constants by identifier, so reordering constants
 * leaves the maps unchanged.
 */
public enum AssetAP3 {

    // ASSETS GFX
    // ------------------------------------------------------------------------------------------------------------

    gfx_background("background", Texture.class, Tex.texParams()),
    /**
     * Each gfx constant calls Tex.texParams() once, during class initialization. Every texture
     * therefore keeps whatever parameter object that call returned at that moment.
     */
    gfx_background_gamble("background_gamble", Texture.class, Tex.texParams()),
    gfx_background_play("background_play", Texture.class, Tex.texParams()),

    gfx_black("black", Texture.class, Tex.texParams()),

    gfx_bonus_bulb_off("bonus_bulb_off", Texture.class, Tex.texParams()),
    gfx_bonus_bulb_on("bonus_bulb_on", Texture.class, Tex.texParams()),
    gfx_bonus_mark("bonus_mark", Texture.class, Tex.texParams()),

    /**
     * Buttons come as a base image plus _down and _off states. Only deal, draw, high, low,
     * insert_coins and take_all also have a _glow constant here, so no glow constant exists for
     * the bet, cash_out or take_half buttons.
     */
    gfx_btn_bet_down("btn_bet_down", Texture.class, Tex.texParams()),
    gfx_btn_bet_down_down("btn_bet_down_down", Texture.class, Tex.texParams()),
    gfx_btn_bet_down_off("btn_bet_down_off", Texture.class, Tex.texParams()),

    gfx_btn_bet_up("btn_bet_up", Texture.class, Tex.texParams()),
    gfx_btn_bet_up_down("btn_bet_up_down", Texture.class, Tex.texParams()),
    gfx_btn_bet_up_off("btn_bet_up_off", Texture.class, Tex.texParams()),

    gfx_btn_cash_out("btn_cash_out", Texture.class, Tex.texParams()),
    gfx_btn_cash_out_down("btn_cash_out_down", Texture.class, Tex.texParams()),
    gfx_btn_cash_out_off("btn_cash_out_off", Texture.class, Tex.texParams()),

    gfx_btn_deal("btn_deal", Texture.class, Tex.texParams()),
    gfx_btn_deal_down("btn_deal_down", Texture.class, Tex.texParams()),
    gfx_btn_deal_glow("btn_deal_glow", Texture.class, Tex.texParams()),
    gfx_btn_deal_off("btn_deal_off", Texture.class, Tex.texParams()),

    gfx_btn_draw("btn_draw", Texture.class, Tex.texParams()),
    gfx_btn_draw_down("btn_draw_down", Texture.class, Tex.texParams()),
    gfx_btn_draw_glow("btn_draw_glow", Texture.class, Tex.texParams()),
    gfx_btn_draw_off("btn_draw_off", Texture.class, Tex.texParams()),

    gfx_btn_high("btn_high", Texture.class, Tex.texParams()),
    gfx_btn_high_down("btn_high_down", Texture.class, Tex.texParams()),
    gfx_btn_high_glow("btn_high_glow", Texture.class, Tex.texParams()),
    gfx_btn_high_off("btn_high_off", Texture.class, Tex.texParams()),

    gfx_btn_insert_coins("btn_insert_coins", Texture.class, Tex.texParams()),
    gfx_btn_insert_coins_down("btn_insert_coins_down", Texture.class, Tex.texParams()),
    gfx_btn_insert_coins_glow("btn_insert_coins_glow", Texture.class, Tex.texParams()),
    gfx_btn_insert_coins_off("btn_insert_coins_off", Texture.class, Tex.texParams()),
    gfx_btn_insert_coins_text("btn_insert_coins_text", Texture.class, Tex.texParams()),

    gfx_btn_low("btn_low", Texture.class, Tex.texParams()),
    gfx_btn_low_down("btn_low_down", Texture.class, Tex.texParams()),
    gfx_btn_low_glow("btn_low_glow", Texture.class, Tex.texParams()),
    gfx_btn_low_off("btn_low_off", Texture.class, Tex.texParams()),

    gfx_btn_take_all("btn_take_all", Texture.class, Tex.texParams()),
    gfx_btn_take_all_down("btn_take_all_down", Texture.class, Tex.texParams()),
    gfx_btn_take_all_glow("btn_take_all_glow", Texture.class, Tex.texParams()),
    gfx_btn_take_all_off("btn_take_all_off", Texture.class, Tex.texParams()),

    gfx_btn_take_half("btn_take_half", Texture.class, Tex.texParams()),
    gfx_btn_take_half_down("btn_take_half_down", Texture.class, Tex.texParams()),
    gfx_btn_take_half_off("btn_take_half_off", Texture.class, Tex.texParams()),

    gfx_card_back("card_back", Texture.class, Tex.texParams()),
    gfx_card_blank("card_blank", Texture.class, Tex.texParams()),
    gfx_card_small("card_small", Texture.class, Tex.texParams()),

    gfx_credit_red_bg("credit_red_bg", Texture.class, Tex.texParams()),
    /**
     * The load name "credit_red_bg2" has no underscore before the 2, so a load name cannot be
     * rebuilt by stripping "gfx_" from a constant's identifier.
     */
    gfx_credit_red_bg_2("credit_red_bg2", Texture.class, Tex.texParams()),

    gfx_dialog_bets("dialog_bets", Texture.class, Tex.texParams()),
    gfx_dialog_btn_bg("dialog_btn_bg", Texture.class, Tex.texParams()),
    gfx_dialog_purchased("dialog_purchased", Texture.class, Tex.texParams()),
    gfx_dialog_rate("dialog_rate", Texture.class, Tex.texParams()),
    gfx_dialog_settings("dialog_settings", Texture.class, Tex.texParams()),
    gfx_dialog_store("dialog_store", Texture.class, Tex.texParams()),
    gfx_dialog_wallet("dialog_wallet", Texture.class, Tex.texParams()),
    gfx_dialog_welcome("dialog_welcome", Texture.class, Tex.texParams()),

    gfx_mini_star("mini_star", Texture.class, Tex.texParams()),

    gfx_question_mark("question_mark", Texture.class, Tex.texParams()),
    gfx_question_mark_small("question_mark_small", Texture.class, Tex.texParams()),

    gfx_settings_fast("settings_fast", Texture.class, Tex.texParams()),
    gfx_settings_normal("settings_normal", Texture.class, Tex.texParams()),
    gfx_settings_off("settings_off", Texture.class, Tex.texParams()),
    gfx_settings_on("settings_on", Texture.class, Tex.texParams()),
    gfx_settings_slow("settings_slow", Texture.class, Tex.texParams()),

    gfx_guess_bg_red("guess_bg_red", Texture.class, Tex.texParams()),
    gfx_guess_bg_yellow("guess_bg_yellow", Texture.class, Tex.texParams()),

    /**
     * Each suit has a plain face texture plus J, Q and K textures. Only the J, Q and K ones are
     * put into cardFacesBig below, so the joker and plain face textures must be referenced
     * directly.
     */
    gfx_face_joker_big("face_joker_big", Texture.class, Tex.texParams()),

    gfx_face_club_big("face_club_big", Texture.class, Tex.texParams()),
    gfx_face_club_j_big("face_club_j_big", Texture.class, Tex.texParams()),
    gfx_face_club_q_big("face_club_q_big", Texture.class, Tex.texParams()),
    gfx_face_club_k_big("face_club_k_big", Texture.class, Tex.texParams()),

    gfx_face_spade_big("face_spade_big", Texture.class, Tex.texParams()),
    gfx_face_spade_j_big("face_spade_j_big", Texture.class, Tex.texParams()),
    gfx_face_spade_q_big("face_spade_q_big", Texture.class, Tex.texParams()),
    gfx_face_spade_k_big("face_spade_k_big", Texture.class, Tex.texParams()),

    gfx_face_heart_big("face_heart_big", Texture.class, Tex.texParams()),
    gfx_face_heart_j_big("face_heart_j_big", Texture.class, Tex.texParams()),
    gfx_face_heart_q_big("face_heart_q_big", Texture.class, Tex.texParams()),
    gfx_face_heart_k_big("face_heart_k_big", Texture.class, Tex.texParams()),

    gfx_face_diamond_big("face_diamond_big", Texture.class, Tex.texParams()),
    gfx_face_diamond_j_big("face_diamond_j_big", Texture.class, Tex.texParams()),
    gfx_face_diamond_q_big("face_diamond_q_big", Texture.class, Tex.texParams()),
    gfx_face_diamond_k_big("face_diamond_k_big", Texture.class, Tex.texParams()),

    gfx_face_joker_small("face_joker_small", Texture.class, Tex.texParams()),

    gfx_face_club_small("face_club_small", Texture.class, Tex.texParams()),
    gfx_face_club_j_small("face_club_j_small", Texture.class, Tex.texParams()),
    gfx_face_club_q_small("face_club_q_small", Texture.class, Tex.texParams()),
    gfx_face_club_k_small("face_club_k_small", Texture.class, Tex.texParams()),

    gfx_face_spade_small("face_spade_small", Texture.class, Tex.texParams()),
    gfx_face_spade_j_small("face_spade_j_small", Texture.class, Tex.texParams()),
    gfx_face_spade_q_small("face_spade_q_small", Texture.class, Tex.texParams()),
    gfx_face_spade_k_small("face_spade_k_small", Texture.class, Tex.texParams()),

    gfx_face_heart_small("face_heart_small", Texture.class, Tex.texParams()),
    gfx_face_heart_j_small("face_heart_j_small", Texture.class, Tex.texParams()),
    gfx_face_heart_q_small("face_heart_q_small", Texture.class, Tex.texParams()),
    gfx_face_heart_k_small("face_heart_k_small", Texture.class, Tex.texParams()),

    gfx_face_diamond_small("face_diamond_small", Texture.class, Tex.texParams()),
    gfx_face_diamond_j_small("face_diamond_j_small", Texture.class, Tex.texParams()),
    gfx_face_diamond_q_small("face_diamond_q_small", Texture.class, Tex.texParams()),
    gfx_face_diamond_k_small("face_diamond_k_small", Texture.class, Tex.texParams()),

    /**
     * The load names here end in "24" with no underscore, while the constant identifiers add one
     * (symbol_heart24 versus gfx_symbol_heart_24).
     */
    gfx_symbol_heart_24("symbol_heart24", Texture.class, Tex.texParams()),
    gfx_symbol_diamond_24("symbol_diamond24", Texture.class, Tex.texParams()),
    gfx_symbol_spade_24("symbol_spade24", Texture.class, Tex.texParams()),
    gfx_symbol_club_24("symbol_club24", Texture.class, Tex.texParams()),

    gfx_tab_held("tab_held", Texture.class, Tex.texParams()),
    gfx_tab_win("tab_win", Texture.class, Tex.texParams()),

    /**
     * The four info toasts and four warn toasts are reachable by keys 1 to 4 through gfxToastInfo
     * and gfxToastWarn.
     */
    gfx_toast_info_1("toast_info_1", Texture.class, Tex.texParams()),
    gfx_toast_info_2("toast_info_2", Texture.class, Tex.texParams()),
    gfx_toast_info_3("toast_info_3", Texture.class, Tex.texParams()),
    gfx_toast_info_4("toast_info_4", Texture.class, Tex.texParams()),
    gfx_toast_warn_1("toast_warn_1", Texture.class, Tex.texParams()),
    gfx_toast_warn_2("toast_warn_2", Texture.class, Tex.texParams()),
    gfx_toast_warn_3("toast_warn_3", Texture.class, Tex.texParams()),
    gfx_toast_warn_4("toast_warn_4", Texture.class, Tex.texParams()),

    gfx_transparent_point("transparent_point", Texture.class, Tex.texParams()),

    gfx_white_star("white_star", Texture.class, Tex.texParams()),

    gfx_paytable_chance_bg("paytable_chance_bg", Texture.class, Tex.texParams()),
    gfx_paytable_win_bg("paytable_win_bg", Texture.class, Tex.texParams()),

    gfx_minicard("minicard", Texture.class, Tex.texParams()),

    gfx_minicard_joker("minicard_joker", Texture.class, Tex.texParams()),
    gfx_marker_highlow("marker_highlow", Texture.class, Tex.texParams()),

    // ASSETS ATLAS GFX
    // ------------------------------------------------------------------------------------------------------------

    texturesAtlas(TextureAtlasGame.AP3.getFileName(), TextureAtlas.class),

    // ASSETS MFX - Sound
    // ------------------------------------------------------------------------------------------------------------

    mfx_bet_down("ap3/mfx/bet_down.mp3", Sound.class),
    /**
     * Sound constants give a full relative path with extension, unlike the bare gfx names. They
     * use the two-argument constructor, so getParams() returns null for them.
     */
    mfx_bet_up("ap3/mfx/bet_up.mp3", Sound.class),
    mfx_button("ap3/mfx/button.mp3", Sound.class),
    /**
     * These five card sounds sit in mfxCard under keys 0 to 4, one less than the digit in their
     * names.
     */
    mfx_card_1("ap3/mfx/card_1.mp3", Sound.class),
    mfx_card_2("ap3/mfx/card_2.mp3", Sound.class),
    mfx_card_3("ap3/mfx/card_3.mp3", Sound.class),
    mfx_card_4("ap3/mfx/card_4.mp3", Sound.class),
    mfx_card_5("ap3/mfx/card_5.mp3", Sound.class),
    mfx_cards_move("ap3/mfx/cards_move.mp3", Sound.class),
    mfx_cards_shuffle("ap3/mfx/cards_shuffle.mp3", Sound.class),
    mfx_cash_out("ap3/mfx/cash_out.mp3", Sound.class),
    mfx_cherry_bonus_1("ap3/mfx/cherry_bonus_1.mp3", Sound.class),
    mfx_click("ap3/mfx/click.mp3", Sound.class),
    mfx_coin1("ap3/mfx/coin1.mp3", Sound.class),
    mfx_gamble_down("ap3/mfx/gamble_down.mp3", Sound.class),
    mfx_gamble_up_1("ap3/mfx/gamble_up_1.mp3", Sound.class),
    mfx_gamble_up_2("ap3/mfx/gamble_up_2.mp3", Sound.class),
    mfx_gamble_up_3("ap3/mfx/gamble_up_3.mp3", Sound.class),
    mfx_gamble_up_4("ap3/mfx/gamble_up_4.mp3", Sound.class),
    mfx_gamble_up_5("ap3/mfx/gamble_up_5.mp3", Sound.class),
    mfx_hold("ap3/mfx/hold.mp3", Sound.class),
    mfx_insert_coin_1("ap3/mfx/insert_coin_1.mp3", Sound.class),
    mfx_insert_coin_2("ap3/mfx/insert_coin_2.mp3", Sound.class),
    mfx_poker_bonus("ap3/mfx/poker_bonus.mp3", Sound.class),
    mfx_toast_info("ap3/mfx/toast_info.mp3", Sound.class),
    mfx_toast_warn("ap3/mfx/toast_warn.mp3", Sound.class),
    mfx_unhold("ap3/mfx/unhold.mp3", Sound.class),
    /**
     * Wins 1 to 6 are Sound constants listed in mfxWins under keys 1 to 6.
     */
    mfx_win1("ap3/mfx/win1.mp3", Sound.class),
    mfx_win2("ap3/mfx/win2.mp3", Sound.class),
    mfx_win3("ap3/mfx/win3.mp3", Sound.class),
    mfx_win4("ap3/mfx/win4.mp3", Sound.class),
    mfx_win5("ap3/mfx/win5.mp3", Sound.class),
    mfx_win6("ap3/mfx/win6.mp3", Sound.class),

    /**
     * Wins 7 to 9 live in the mfx folder but are loaded as Music, not Sound, and are not in
     * mfxWins. So mfxWins.get(7) returns null, and these need direct reference.
     */
    aud_win7("ap3/mfx/win7.mp3", Music.class),
    aud_win8("ap3/mfx/win8.mp3", Music.class),
    aud_win9("ap3/mfx/win9.mp3", Music.class),


    // ASSETS AUD - Music
    // ------------------------------------------------------------------------------------------------------------

    aud_gamble_super_lucky("ap3/audio/gamble_super_lucky.mp3", Music.class),
    /**
     * The five gamble wait tracks have no lookup map; callers choose one by constant.
     */
    aud_gamble_wait_1("ap3/audio/gamble_wait_1.mp3", Music.class),
    aud_gamble_wait_2("ap3/audio/gamble_wait_2.mp3", Music.class),
    aud_gamble_wait_3("ap3/audio/gamble_wait_3.mp3", Music.class),
    aud_gamble_wait_4("ap3/audio/gamble_wait_4.mp3", Music.class),
    aud_gamble_wait_5("ap3/audio/gamble_wait_5.mp3", Music.class),


    // ASSETS FNT - Font
    // ------------------------------------------------------------------------------------------------------------
    fnt_passion_40("ap3/fnt/passion_40.fnt", BitmapFont.class),
    /**
     * Font constants pass no loader parameters, so each BitmapFont loads with null params.
     */
    fnt_passion_40_stroke_2_5("ap3/fnt/passion_40_stroke_2_5.fnt", BitmapFont.class),
    fnt_passion_32_stroke_2_5("ap3/fnt/passion_32_stroke_2_5.fnt", BitmapFont.class),
    fnt_passion_35("ap3/fnt/passion_35.fnt", BitmapFont.class),
    fnt_passion_37("ap3/fnt/passion_37.fnt", BitmapFont.class),
    fnt_passion_48_stroke_3("ap3/fnt/passion_48_stroke_3.fnt", BitmapFont.class),
    fnt_passion_64("ap3/fnt/passion_64.fnt", BitmapFont.class),
    /**
     * The semicolon closes the constant list. Any new constant must go before it, with the last
     * one keeping the semicolon.
     */
    fnt_lilita_40_stroke_2("ap3/fnt/lilita_40_stroke_2.fnt", BitmapFont.class);


    /**
     * These static fields are initialized after every enum constant has been built, so the enum
     * constructors must not touch them: they are still null at that point. The static block below
     * fills them.
     */
    public static Map<Integer, AssetAP3> gfxToastInfo = new HashMap<>();
    public static Map<Integer, AssetAP3> gfxToastWarn = new HashMap<>();
    /**
     * mfxCard is keyed from 0, while the toast, win and gamble maps are keyed from 1. A lookup
     * with the wrong base is off by one, and at the end of a range it gets null from HashMap.get.
     */
    public static Map<Integer, AssetAP3> mfxCard = new HashMap<>();
    public static Map<Integer, AssetAP3> mfxWins = new HashMap<>();
    public static Map<Integer, AssetAP3> mfxGambleUp = new HashMap<>();
    /**
     * The string keys are a suit's enum name joined with a card number, as built in the static
     * block.
     */
    public static Map<String, AssetAP3> cardFacesBig = new HashMap<>();
    public static Map<String, AssetAP3> cardFacesSmall = new HashMap<>();

    /**
     * The load name stored here is a bare name for gfx constants, a file name from
     * TextureAtlasGame for the atlas, and a relative path for sounds, music and fonts.
     */
    private String name;
    /**
     * This is a raw Class, so callers get no compile-time check that the loaded object matches the
     * type.
     */
    private Class type;
    /**
     * This is null for every constant built through the two-argument constructor.
     */
    private AssetLoaderParameters params;


    /**
     * Delegates with null params, used by the atlas, sound, music and font constants.
     */
    AssetAP3(String name, Class type) {
        this(name, type, null);
    }

    AssetAP3(String name, Class type, AssetLoaderParameters params) {
        this.name = name;
        this.type = type;
        this.params = params;
    }

    /**
     * Returns the stored string unchanged. Callers must know from the constant's group whether it
     * is a bare name or a path.
     */
    public String getName() {
        return name;
    }

    public Class getType() {
        return type;
    }

    /**
     * Returns null for every constant except the gfx textures.
     */
    public AssetLoaderParameters getParams() {
        return params;
    }


    static {
        // This block runs after the map fields above are assigned, because static initializers run
        // in textual order. Moving it above those declarations would make each put fail on a null
        // map. For example, gfxToastInfo.get(3) yields gfx_toast_info_3, while get(0) or get(5)
        // yields null.
        gfxToastInfo.put(1, gfx_toast_info_1);
        gfxToastInfo.put(2, gfx_toast_info_2);
        gfxToastInfo.put(3, gfx_toast_info_3);
        gfxToastInfo.put(4, gfx_toast_info_4);
        gfxToastWarn.put(1, gfx_toast_warn_1);
        gfxToastWarn.put(2, gfx_toast_warn_2);
        gfxToastWarn.put(3, gfx_toast_warn_3);
        gfxToastWarn.put(4, gfx_toast_warn_4);

        // A caller passing a zero-based card slot gets a direct match. mfxCard.get(0) is
        // mfx_card_1 and get(4) is mfx_card_5; get(5) is null.
        mfxCard.put(0, mfx_card_1);
        mfxCard.put(1, mfx_card_2);
        mfxCard.put(2, mfx_card_3);
        mfxCard.put(3, mfx_card_4);
        mfxCard.put(4, mfx_card_5);

        // mfxWins.get(n) covers n from 1 to 6 only; 0 or 7 and above return null.
        mfxWins.put(1, mfx_win1);
        mfxWins.put(2, mfx_win2);
        mfxWins.put(3, mfx_win3);
        mfxWins.put(4, mfx_win4);
        mfxWins.put(5, mfx_win5);
        mfxWins.put(6, mfx_win6);

        // Keys run 1 to 5, matching the digit in each constant's name.
        mfxGambleUp.put(1, mfx_gamble_up_1);
        mfxGambleUp.put(2, mfx_gamble_up_2);
        mfxGambleUp.put(3, mfx_gamble_up_3);
        mfxGambleUp.put(4, mfx_gamble_up_4);
        mfxGambleUp.put(5, mfx_gamble_up_5);

        // Big Faces
        cardFacesBig.put(CardSuit.CLUB.name() + CardValue.VJ.getCardNumber(), gfx_face_club_j_big);
        // The key is CardSuit.CLUB.name(), which is "CLUB", with the result of getCardNumber()
        // appended by string concatenation. A lookup must build its key the same way, or it gets
        // null. Only J, Q and K are entered, so other card values find nothing here.
        cardFacesBig.put(CardSuit.CLUB.name() + CardValue.VQ.getCardNumber(), gfx_face_club_q_big);
        cardFacesBig.put(CardSuit.CLUB.name() + CardValue.VK.getCardNumber(), gfx_face_club_k_big);

        cardFacesBig.put(CardSuit.SPADE.name() + CardValue.VJ.getCardNumber(), gfx_face_spade_j_big);
        cardFacesBig.put(CardSuit.SPADE.name() + CardValue.VQ.getCardNumber(), gfx_face_spade_q_big);
        cardFacesBig.put(CardSuit.SPADE.name() + CardValue.VK.getCardNumber(), gfx_face_spade_k_big);

        cardFacesBig.put(CardSuit.HEART.name() + CardValue.VJ.getCardNumber(), gfx_face_heart_j_big);
        cardFacesBig.put(CardSuit.HEART.name() + CardValue.VQ.getCardNumber(), gfx_face_heart_q_big);
        cardFacesBig.put(CardSuit.HEART.name() + CardValue.VK.getCardNumber(), gfx_face_heart_k_big);

        cardFacesBig.put(CardSuit.DIAMOND.name() + CardValue.VJ.getCardNumber(), gfx_face_diamond_j_big);
        cardFacesBig.put(CardSuit.DIAMOND.name() + CardValue.VQ.getCardNumber(), gfx_face_diamond_q_big);
        cardFacesBig.put(CardSuit.DIAMOND.name() + CardValue.VK.getCardNumber(), gfx_face_diamond_k_big);

        // Small Faces
        cardFacesSmall.put(CardSuit.CLUB.name() + CardValue.VJ.getCardNumber(), gfx_face_club_j_small);
        cardFacesSmall.put(CardSuit.CLUB.name() + CardValue.VQ.getCardNumber(), gfx_face_club_q_small);
        cardFacesSmall.put(CardSuit.CLUB.name() + CardValue.VK.getCardNumber(), gfx_face_club_k_small);

        cardFacesSmall.put(CardSuit.SPADE.name() + CardValue.VJ.getCardNumber(), gfx_face_spade_j_small);
        cardFacesSmall.put(CardSuit.SPADE.name() + CardValue.VQ.getCardNumber(), gfx_face_spade_q_small);
        cardFacesSmall.put(CardSuit.SPADE.name() + CardValue.VK.getCardNumber(), gfx_face_spade_k_small);

        cardFacesSmall.put(CardSuit.HEART.name() + CardValue.VJ.getCardNumber(), gfx_face_heart_j_small);
        cardFacesSmall.put(CardSuit.HEART.name() + CardValue.VQ.getCardNumber(), gfx_face_heart_q_small);
        cardFacesSmall.put(CardSuit.HEART.name() + CardValue.VK.getCardNumber(), gfx_face_heart_k_small);

        cardFacesSmall.put(CardSuit.DIAMOND.name() + CardValue.VJ.getCardNumber(), gfx_face_diamond_j_small);
        cardFacesSmall.put(CardSuit.DIAMOND.name() + CardValue.VQ.getCardNumber(), gfx_face_diamond_q_small);
        // After this entry each map holds twelve faces, three values for each of four suits, and
        // lookups for any other value or suit return null.
        cardFacesSmall.put(CardSuit.DIAMOND.name() + CardValue.VK.getCardNumber(), gfx_face_diamond_k_small);
    }
}
