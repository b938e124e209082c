/*
 * Catalogues every asset the fruit poker game uses as an enum constant holding three values: a
 * name or relative path, the libGDX class the asset loads as, and optional loader parameters. Only
 * the Texture constants set loader parameters. The constants fall into textures, one texture
 * atlas, short Sound effects, streamed Music clips and bitmap fonts. Static maps, filled once all
 * constants exist, group numbered variants under integer keys. This lets callers pick a toast
 * image, card sound, win sound or gamble sound from a number instead of naming the constant.
 */
package sk.garnorio.games.casino.games.fruitpokerii.enums;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.fruitpokerii.utils.Tex;
import sk.garnorio.games.casino.utils.TextureAtlasGame;

/**
 * Each texture constant gets the result of its own Tex.texParams() call as loader parameters,
 * while every other constant passes null, so any caller that handles all constants must null-check
 * getParams().
 */
public enum AssetFPII {

    /** GFX **/
                                            /* *************************************** *
                                             *              GFX: Textures              *
                                             * *************************************** */
    gfx_4pixels("4pixels", Texture.class, Tex.texParams()),
    /**
     * Texture names are bare names with no folder or extension. The sound, music and font
     * constants further down carry full relative paths, so getName() is not a loadable file path
     * for every constant.
     */
    gfx_background("background", Texture.class, Tex.texParams()),
    gfx_background_gamble("background_gamble", Texture.class, Tex.texParams()),
    gfx_background_play("background_play", Texture.class, Tex.texParams()),
    gfx_black("black", Texture.class, Tex.texParams()),
    gfx_bonus_bell_off("bonus_bell_off", Texture.class, Tex.texParams()),
    gfx_bonus_bell_on("bonus_bell_on", Texture.class, Tex.texParams()),
    gfx_bonus_bulb_off("bonus_bulb_off", Texture.class, Tex.texParams()),
    gfx_bonus_bulb_on("bonus_bulb_on", Texture.class, Tex.texParams()),
    gfx_bonus_cherry_off("bonus_cherry_off", Texture.class, Tex.texParams()),
    gfx_bonus_cherry_on("bonus_cherry_on", Texture.class, Tex.texParams()),
    gfx_bonus_mark("bonus_mark", Texture.class, Tex.texParams()),
    gfx_bonus_melon_off("bonus_melon_off", Texture.class, Tex.texParams()),
    gfx_bonus_melon_on("bonus_melon_on", Texture.class, Tex.texParams()),
    gfx_bonus_plum_off("bonus_plum_off", Texture.class, Tex.texParams()),
    gfx_bonus_plum_on("bonus_plum_on", Texture.class, Tex.texParams()),
    /**
     * Buttons come in sets: a plain image plus down and off variants, and for most a glow variant
     * as well; take_half has no glow texture, unlike take_all.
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
     * The stored name is not always the constant name minus its prefix: here the underscore before
     * the digit is dropped, giving credit_red_bg2, so names must be read from the string, not
     * derived from the constant.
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
    gfx_double_or_nothing_bg_big("double_or_nothing_bg_big", Texture.class, Tex.texParams()),
    gfx_double_or_nothing_cell("double_or_nothing_cell", Texture.class, Tex.texParams()),
    gfx_last_bar("last_bar", Texture.class, Tex.texParams()),
    gfx_last_bell("last_bell", Texture.class, Tex.texParams()),
    gfx_last_cherry("last_cherry", Texture.class, Tex.texParams()),
    gfx_last_diamond("last_diamond", Texture.class, Tex.texParams()),
    gfx_last_joker("last_joker", Texture.class, Tex.texParams()),
    gfx_last_lemon("last_lemon", Texture.class, Tex.texParams()),
    gfx_last_melon("last_melon", Texture.class, Tex.texParams()),
    gfx_last_plum("last_plum", Texture.class, Tex.texParams()),
    gfx_last_question("last_question", Texture.class, Tex.texParams()),
    gfx_letter__("letter__", Texture.class, Tex.texParams()),
    gfx_letter_e("letter_e", Texture.class, Tex.texParams()),
    gfx_letter_f("letter_f", Texture.class, Tex.texParams()),
    gfx_letter_i("letter_i", Texture.class, Tex.texParams()),
    gfx_letter_k("letter_k", Texture.class, Tex.texParams()),
    gfx_letter_o("letter_o", Texture.class, Tex.texParams()),
    gfx_letter_p("letter_p", Texture.class, Tex.texParams()),
    gfx_letter_r("letter_r", Texture.class, Tex.texParams()),
    gfx_letter_t("letter_t", Texture.class, Tex.texParams()),
    gfx_letter_u("letter_u", Texture.class, Tex.texParams()),
    gfx_mini_star("mini_star", Texture.class, Tex.texParams()),
    gfx_paytable_bar("paytable_bar", Texture.class, Tex.texParams()),
    gfx_paytable_bell("paytable_bell", Texture.class, Tex.texParams()),
    /**
     * As with credit_red_bg_2, the digit suffix has no underscore in the asset name:
     * gfx_paytable_bg_chance_1 maps to paytable_bg_chance1, and the win variants below follow the
     * same pattern.
     */
    gfx_paytable_bg_chance_1("paytable_bg_chance1", Texture.class, Tex.texParams()),
    gfx_paytable_bg_chance_2("paytable_bg_chance2", Texture.class, Tex.texParams()),
    gfx_paytable_bg_chance_3("paytable_bg_chance3", Texture.class, Tex.texParams()),
    gfx_paytable_bg_win_1("paytable_bg_win1", Texture.class, Tex.texParams()),
    gfx_paytable_bg_win_2("paytable_bg_win2", Texture.class, Tex.texParams()),
    gfx_paytable_bg_win_3("paytable_bg_win3", Texture.class, Tex.texParams()),
    gfx_paytable_cherry("paytable_cherry", Texture.class, Tex.texParams()),
    gfx_paytable_diamond("paytable_diamond", Texture.class, Tex.texParams()),
    gfx_paytable_lemon("paytable_lemon", Texture.class, Tex.texParams()),
    gfx_paytable_melon("paytable_melon", Texture.class, Tex.texParams()),
    gfx_paytable_plum("paytable_plum", Texture.class, Tex.texParams()),
    gfx_paytable_winbox("paytable_winbox", Texture.class, Tex.texParams()),
    gfx_question_mark("question_mark", Texture.class, Tex.texParams()),
    gfx_remaining_bg_big_off("remaining_bg_big_off", Texture.class, Tex.texParams()),
    gfx_remaining_bg_big_on("remaining_bg_big_on", Texture.class, Tex.texParams()),
    gfx_remaining_bg_small_off("remaining_bg_small_off", Texture.class, Tex.texParams()),
    gfx_remaining_bg_small_on("remaining_bg_small_on", Texture.class, Tex.texParams()),
    gfx_remaining_symbols("remaining_symbols", Texture.class, Tex.texParams()),
    gfx_settings_fast("settings_fast", Texture.class, Tex.texParams()),
    gfx_settings_normal("settings_normal", Texture.class, Tex.texParams()),
    gfx_settings_off("settings_off", Texture.class, Tex.texParams()),
    gfx_settings_on("settings_on", Texture.class, Tex.texParams()),
    gfx_settings_slow("settings_slow", Texture.class, Tex.texParams()),
    gfx_symbol_bar("symbol_bar", Texture.class, Tex.texParams()),
    /**
     * The 24 variants likewise drop the underscore, so gfx_symbol_bar_24 names symbol_bar24; each
     * symbol has a full-size and a 24 version kept side by side.
     */
    gfx_symbol_bar_24("symbol_bar24", Texture.class, Tex.texParams()),
    gfx_symbol_bell("symbol_bell", Texture.class, Tex.texParams()),
    gfx_symbol_bell_24("symbol_bell24", Texture.class, Tex.texParams()),
    gfx_symbol_cherry("symbol_cherry", Texture.class, Tex.texParams()),
    gfx_symbol_cherry_24("symbol_cherry24", Texture.class, Tex.texParams()),
    gfx_symbol_diamond("symbol_diamond", Texture.class, Tex.texParams()),
    gfx_symbol_diamond_24("symbol_diamond24", Texture.class, Tex.texParams()),
    gfx_symbol_joker("symbol_joker", Texture.class, Tex.texParams()),
    gfx_symbol_joker_24("symbol_joker24", Texture.class, Tex.texParams()),
    gfx_symbol_lemon("symbol_lemon", Texture.class, Tex.texParams()),
    gfx_symbol_lemon_24("symbol_lemon24", Texture.class, Tex.texParams()),
    gfx_symbol_melon("symbol_melon", Texture.class, Tex.texParams()),
    gfx_symbol_melon_24("symbol_melon24", Texture.class, Tex.texParams()),
    gfx_symbol_plum("symbol_plum", Texture.class, Tex.texParams()),
    gfx_symbol_plum_24("symbol_plum24", Texture.class, Tex.texParams()),
    gfx_tab_held("tab_held", Texture.class, Tex.texParams()),
    gfx_tab_win("tab_win", Texture.class, Tex.texParams()),
    /**
     * The four toast_info and four toast_warn textures are reachable by number through
     * gfxToastInfo and gfxToastWarn, keyed 1 to 4 to match their suffixes.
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
    gfx_win_arrow("win_arrow", Texture.class, Tex.texParams()),

    /** Atlas **/
                                            /* *************************************** *
                                             *          GFX: Texture Atlas             *
                                             * *************************************** */
    texturesAtlas(TextureAtlasGame.FPII.getFileName(), TextureAtlas.class, null),

    /** MFX **/
                                            /* *************************************** *
                                             *          MFX: Sound Effects (.mp3)      *
                                             * *************************************** */
    mfx_bet_down("fpii/mfx/bet_down.mp3", Sound.class, null),
    /**
     * Sound effects are libGDX Sound assets, which are loaded fully into memory and suit short
     * clips. Each path is relative, includes the fpii/mfx folder and the .mp3 extension, and
     * passes null loader parameters.
     */
    mfx_bet_up("fpii/mfx/bet_up.mp3", Sound.class, null),
    mfx_button("fpii/mfx/button.mp3", Sound.class, null),
    /**
     * The five card sounds are grouped in mfxCard with zero-based keys, so mfxCard.get(0) returns
     * mfx_card_1 and mfxCard.get(4) returns mfx_card_5.
     */
    mfx_card_1("fpii/mfx/card_1.mp3", Sound.class, null),
    mfx_card_2("fpii/mfx/card_2.mp3", Sound.class, null),
    mfx_card_3("fpii/mfx/card_3.mp3", Sound.class, null),
    mfx_card_4("fpii/mfx/card_4.mp3", Sound.class, null),
    mfx_card_5("fpii/mfx/card_5.mp3", Sound.class, null),
    mfx_cards_move("fpii/mfx/cards_move.mp3", Sound.class, null),
    mfx_cards_shuffle("fpii/mfx/cards_shuffle.mp3", Sound.class, null),
    mfx_cash_out("fpii/mfx/cash_out.mp3", Sound.class, null),
    mfx_cherry_bonus_1("fpii/mfx/cherry_bonus_1.mp3", Sound.class, null),
    mfx_click("fpii/mfx/click.mp3", Sound.class, null),
    mfx_coin1("fpii/mfx/coin1.mp3", Sound.class, null),
    mfx_gamble_down("fpii/mfx/gamble_down.mp3", Sound.class, null),
    /**
     * The gamble_up sounds 1 to 5 are keyed by their own suffix in mfxGambleUp.
     */
    mfx_gamble_up_1("fpii/mfx/gamble_up_1.mp3", Sound.class, null),
    mfx_gamble_up_2("fpii/mfx/gamble_up_2.mp3", Sound.class, null),
    mfx_gamble_up_3("fpii/mfx/gamble_up_3.mp3", Sound.class, null),
    mfx_gamble_up_4("fpii/mfx/gamble_up_4.mp3", Sound.class, null),
    mfx_gamble_up_5("fpii/mfx/gamble_up_5.mp3", Sound.class, null),
    mfx_hold("fpii/mfx/hold.mp3", Sound.class, null),
    mfx_insert_coin_1("fpii/mfx/insert_coin_1.mp3", Sound.class, null),
    mfx_insert_coin_2("fpii/mfx/insert_coin_2.mp3", Sound.class, null),
    mfx_poker_bonus("fpii/mfx/poker_bonus.mp3", Sound.class, null),
    mfx_toast_info("fpii/mfx/toast_info.mp3", Sound.class, null),
    mfx_toast_warn("fpii/mfx/toast_warn.mp3", Sound.class, null),
    mfx_unhold("fpii/mfx/unhold.mp3", Sound.class, null),
    /**
     * Only win1 to win6 are Sound constants and sit in mfxWins; win7 to win9 are declared below as
     * Music.
     */
    mfx_win1("fpii/mfx/win1.mp3", Sound.class, null),
    mfx_win2("fpii/mfx/win2.mp3", Sound.class, null),
    mfx_win3("fpii/mfx/win3.mp3", Sound.class, null),
    mfx_win4("fpii/mfx/win4.mp3", Sound.class, null),
    mfx_win5("fpii/mfx/win5.mp3", Sound.class, null),
    mfx_win6("fpii/mfx/win6.mp3", Sound.class, null),

    /** AUD **/
                                            /* *************************************** *
                                             *           AUD: Audio Clips (.mp3)           *
                                             * *************************************** */
    aud_win7("fpii/mfx/win7.mp3", Music.class, null),
    /**
     * These three win clips share the fpii/mfx folder with the sound effects yet load as Music,
     * which libGDX streams rather than holding in memory. None of them is in mfxWins, so
     * mfxWins.get(7) returns null.
     */
    aud_win8("fpii/mfx/win8.mp3", Music.class, null),
    aud_win9("fpii/mfx/win9.mp3", Music.class, null),
    /**
     * The remaining Music clips come from the fpii/audio folder instead.
     */
    aud_gamble_super_lucky("fpii/audio/gamble_super_lucky.mp3", Music.class, null),
    aud_gamble_wait_1("fpii/audio/gamble_wait_1.mp3", Music.class, null),
    aud_gamble_wait_2("fpii/audio/gamble_wait_2.mp3", Music.class, null),
    aud_gamble_wait_3("fpii/audio/gamble_wait_3.mp3", Music.class, null),
    aud_gamble_wait_4("fpii/audio/gamble_wait_4.mp3", Music.class, null),
    aud_gamble_wait_5("fpii/audio/gamble_wait_5.mp3", Music.class, null),

    /** FNT **/
                                            /* *************************************** *
                                             *         FNT: BitmapFonts (.fnt)         *
                                             * *************************************** */
    fnt_fredoka_24_stroke_2("fpii/fnt/fredoka_24_stroke_2.fnt", BitmapFont.class, null),
    /**
     * Fonts load as BitmapFont from .fnt files under fpii/fnt with null parameters. The semicolon
     * must stay after whichever constant is last so the fields below compile.
     */
    fnt_lilita_32_shadow_1("fpii/fnt/lilita_32_shadow_1.fnt", BitmapFont.class, null),
    fnt_lilita_36("fpii/fnt/lilita_36.fnt", BitmapFont.class, null),
    fnt_lilita_40("fpii/fnt/lilita_40.fnt", BitmapFont.class, null),
    fnt_lilita_40_stroke_2("fpii/fnt/lilita_40_stroke_2.fnt", BitmapFont.class, null),
    fnt_lilita_40_stroke_2_buttons("fpii/fnt/lilita_40_stroke_2_buttons.fnt", BitmapFont.class, null),
    fnt_lilita_40_stroke_3("fpii/fnt/lilita_40_stroke_3.fnt", BitmapFont.class, null),
    fnt_mouse_36("fpii/fnt/mouse_36.fnt", BitmapFont.class, null),
    fnt_mouse_36_stroke_2("fpii/fnt/mouse_36_stroke_2.fnt", BitmapFont.class, null),
    fnt_mouse_40_stroke_2("fpii/fnt/mouse_40_stroke_2.fnt", BitmapFont.class, null);

    // MAPS == GROUPS
    public static Map<Integer,AssetFPII> gfxToastInfo = new HashMap<>();
    /**
     * The maps are public, static and not final, and the HashMap instances are mutable, so any
     * code can replace or change a group. A key outside the filled range makes get return null
     * rather than throw.
     */
    public static Map<Integer,AssetFPII> gfxToastWarn = new HashMap<>();
    public static Map<Integer,AssetFPII> mfxCard = new HashMap<>();
    public static Map<Integer,AssetFPII> mfxWins = new HashMap<>();
    public static Map<Integer,AssetFPII> mfxGambleUp = new HashMap<>();
    static {
        // This block runs after every enum constant has been constructed, because Java initialises
        // enum constants before the other static members, so the constants referenced here are
        // never null. For the same reason the constructor cannot fill these maps itself. Example:
        // gfxToastInfo.get(3) returns gfx_toast_info_3.
        gfxToastInfo.put(1, gfx_toast_info_1);
        gfxToastInfo.put(2, gfx_toast_info_2);
        gfxToastInfo.put(3, gfx_toast_info_3);
        gfxToastInfo.put(4, gfx_toast_info_4);

        gfxToastWarn.put(1, gfx_toast_warn_1);
        gfxToastWarn.put(2, gfx_toast_warn_2);
        gfxToastWarn.put(3, gfx_toast_warn_3);
        gfxToastWarn.put(4, gfx_toast_warn_4);

        // mfxCard is the only group whose keys start at 0 instead of 1: passing 1 gives
        // mfx_card_2, and passing 5 gives null.
        mfxCard.put(0, mfx_card_1);
        mfxCard.put(1, mfx_card_2);
        mfxCard.put(2, mfx_card_3);
        mfxCard.put(3, mfx_card_4);
        mfxCard.put(4, mfx_card_5);

        // Keys run 1 to 6 only, so a win level above 6 finds nothing here.
        mfxWins.put(1, mfx_win1);
        mfxWins.put(2, mfx_win2);
        mfxWins.put(3, mfx_win3);
        mfxWins.put(4, mfx_win4);
        mfxWins.put(5, mfx_win5);
        mfxWins.put(6, mfx_win6);

        // Keys 1 to 5 follow the constant suffixes, so get(1) returns mfx_gamble_up_1.
        mfxGambleUp.put(1, mfx_gamble_up_1);
        mfxGambleUp.put(2, mfx_gamble_up_2);
        mfxGambleUp.put(3, mfx_gamble_up_3);
        mfxGambleUp.put(4, mfx_gamble_up_4);
        mfxGambleUp.put(5, mfx_gamble_up_5);
    }
    /**
     * Set once by the constructor and only read afterwards through getName(). It holds either a
     * bare texture name or a relative path with extension.
     */
    private String name;
    /**
     * Raw Class object naming the libGDX type the asset loads as: Texture, TextureAtlas, Sound,
     * Music or BitmapFont across the declared constants.
     */
    private Class type;
    /**
     * Non-null only for texture constants, which hold the value of Tex.texParams(); null for the
     * atlas, sounds, music and fonts.
     */
    private AssetLoaderParameters params;

    /**
     * AssetFPII Constructor.
     *
     * @param name    String == name or path of the asset.
     * @param type    Class == type of the asset (ex. Texture, Sound, Music ..)
     * @param params  AssetLoaderParameters == loader parameters, or null.
     */
    AssetFPII(String name, Class type, AssetLoaderParameters params) {
        // Enum constructors are implicitly private, so these three values come only from the
        // constant declarations above, and none of them is checked here.
        this.name = name;
        this.type = type;
        this.params = params;
    }

    /**
     * GetName: get the name of the asset.
     *
     * @return String
     */
    public String getName() {
        // Returns the stored string unchanged; for the atlas constant this is whatever
        // TextureAtlasGame.FPII.getFileName() returned when the enum was initialised.
        return name;
    }

    /**
     * Class: get the type of the asset. This name will determine what type of
     * asset it is.
     *
     * @return Class
     */
    public Class getType() {
        // Constants carry no separate category field, so comparing this against Texture.class,
        // Sound.class and the other classes is how a caller tells which category a constant
        // belongs to.
        return type;
    }

    /**
     * AssetLoaderParameters: get the parameters of the asset.
     *
     * @return AssetLoaderParameters
     */
    public AssetLoaderParameters getParams() {
        // May be null, so any loader call that passes it on must accept null parameters.
        return params;
    }
}
