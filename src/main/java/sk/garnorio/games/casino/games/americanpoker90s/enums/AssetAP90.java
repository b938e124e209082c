/*
 * Describes each graphic, sound, music track and font of the American Poker 90s game as an enum
 * constant. Each constant carries the asset's key or path, the libGDX class to load it as,
 * optional loader parameters and a playback volume. The getters expose the file name, type and
 * parameters that a libGDX AssetManager load call takes, so game code can refer to assets by
 * constant rather than by string. The static lookup maps turn runtime numbers and card identities
 * into constants, so a win tier, gamble step, hold index, or suit and face value picks the
 * matching asset. Those maps are filled once, in the static initializer, when the enum class is
 * first used.
 */
package sk.garnorio.games.casino.games.americanpoker90s.enums;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.americanpoker90s.data.CardSuit;
import sk.garnorio.games.casino.games.americanpoker90s.data.CardValue;
import sk.garnorio.games.casino.utils.TextureAtlasGame;

import static sk.garnorio.games.casino.games.americanpoker90s.utils.Tex.texParams;

public enum AssetAP90 {

    // *** TEXTURES ***
    gfx_background("background", Texture.class, texParams()),
    /**
     * Texture entries store a bare key without folder or extension, while sound, music and font
     * entries store a path under ap90. Each texture takes its loader parameters from texParams().
     * The other groups pass null, which makes libGDX use its default loader parameters.
     */
    gfx_background_gamble("background_gamble", Texture.class, texParams()),
    gfx_background_play("background_play", Texture.class, texParams()),

    gfx_black("black", Texture.class, texParams()),
    gfx_blue("blue", Texture.class, texParams()),
    gfx_btn_bet_down("btn_bet_down", Texture.class, texParams()),
    gfx_btn_bet_down_down("btn_bet_down_down", Texture.class, texParams()),
    gfx_btn_bet_down_off("btn_bet_down_off", Texture.class, texParams()),
    gfx_btn_bet_up("btn_bet_up", Texture.class, texParams()),
    gfx_btn_bet_up_down("btn_bet_up_down", Texture.class, texParams()),
    gfx_btn_bet_up_off("btn_bet_up_off", Texture.class, texParams()),
    gfx_btn_cash_out("btn_cash_out", Texture.class, texParams()),
    gfx_btn_cash_out_down("btn_cash_out_down", Texture.class, texParams()),
    gfx_btn_cash_out_off("btn_cash_out_off", Texture.class, texParams()),
    gfx_btn_deal("btn_deal", Texture.class, texParams()),
    gfx_btn_deal_down("btn_deal_down", Texture.class, texParams()),
    gfx_btn_deal_glow("btn_deal_glow", Texture.class, texParams()),
    gfx_btn_deal_off("btn_deal_off", Texture.class, texParams()),

    gfx_btn_draw("btn_draw", Texture.class, texParams()),
    gfx_btn_draw_down("btn_draw_down", Texture.class, texParams()),
    gfx_btn_draw_glow("btn_draw_glow", Texture.class, texParams()),
    gfx_btn_draw_off("btn_draw_off", Texture.class, texParams()),
    gfx_btn_high("btn_high", Texture.class, texParams()),
    gfx_btn_high_down("btn_high_down", Texture.class, texParams()),
    gfx_btn_high_off("btn_high_off", Texture.class, texParams()),
    gfx_btn_insert_coins("btn_insert_coins", Texture.class, texParams()),
    gfx_btn_insert_coins_down("btn_insert_coins_down", Texture.class, texParams()),
    gfx_btn_insert_coins_glow("btn_insert_coins_glow", Texture.class, texParams()),
    gfx_btn_insert_coins_off("btn_insert_coins_off", Texture.class, texParams()),
    gfx_btn_low("btn_low", Texture.class, texParams()),
    gfx_btn_low_down("btn_low_down", Texture.class, texParams()),
    gfx_btn_low_off("btn_low_off", Texture.class, texParams()),
    gfx_btn_take_all("btn_take_all", Texture.class, texParams()),
    gfx_btn_take_all_down("btn_take_all_down", Texture.class, texParams()),
    gfx_btn_take_all_glow("btn_take_all_glow", Texture.class, texParams()),
    gfx_btn_take_all_off("btn_take_all_off", Texture.class, texParams()),
    gfx_card_back("card_back", Texture.class, texParams()),
    gfx_card_back_red("card_back_red", Texture.class, texParams()),
    gfx_card_blank("card_blank", Texture.class, texParams()),
    gfx_credit_red_bg("credit_red_bg", Texture.class, texParams()),
    gfx_credit_red_bg_2("credit_red_bg2", Texture.class, texParams()),
    gfx_dialog_bets("dialog_bets", Texture.class, texParams()),
    gfx_dialog_btn_bg("dialog_btn_bg", Texture.class, texParams()),
    gfx_dialog_purchased("dialog_purchased", Texture.class, texParams()),
    gfx_dialog_store("dialog_store", Texture.class, texParams()),
    gfx_dialog_wallet("dialog_wallet", Texture.class, texParams()),
    gfx_win_info_light("win_info_light", Texture.class, texParams()),
    gfx_win_info_dark("win_info_dark", Texture.class, texParams()),

    gfx_up_big_off("up_big_off", Texture.class, texParams()),
    gfx_up_big_on("up_big_on", Texture.class, texParams()),

    gfx_up_small_off("up_small_off", Texture.class, texParams()),
    gfx_up_small_on("up_small_on", Texture.class, texParams()),

    gfx_up_big_off_300("up_big_off300", Texture.class, texParams()),
    gfx_up_big_on_300("up_big_on300", Texture.class, texParams()),

    gfx_up_small_off_300("up_small_off300", Texture.class, texParams()),
    gfx_up_small_on_300("up_small_on300", Texture.class, texParams()),

    gfx_face_joker_big("face_joker_big", Texture.class, texParams()),

    gfx_face_club_big("face_club_big", Texture.class, texParams()),
    gfx_face_club_j_big("face_club_j_big", Texture.class, texParams()),
    gfx_face_club_q_big("face_club_q_big", Texture.class, texParams()),
    gfx_face_club_k_big("face_club_k_big", Texture.class, texParams()),
    gfx_face_spade_big("face_spade_big", Texture.class, texParams()),
    gfx_face_spade_j_big("face_spade_j_big", Texture.class, texParams()),
    gfx_face_spade_q_big("face_spade_q_big", Texture.class, texParams()),
    gfx_face_spade_k_big("face_spade_k_big", Texture.class, texParams()),
    gfx_face_heart_big("face_heart_big", Texture.class, texParams()),
    gfx_face_heart_j_big("face_heart_j_big", Texture.class, texParams()),
    gfx_face_heart_q_big("face_heart_q_big", Texture.class, texParams()),
    gfx_face_heart_k_big("face_heart_k_big", Texture.class, texParams()),
    gfx_face_diamond_big("face_diamond_big", Texture.class, texParams()),
    gfx_face_diamond_j_big("face_diamond_j_big", Texture.class, texParams()),
    gfx_face_diamond_q_big("face_diamond_q_big", Texture.class, texParams()),
    gfx_face_diamond_k_big("face_diamond_k_big", Texture.class, texParams()),

    gfx_symbol_heart("symbol_heart", Texture.class, texParams()),
    gfx_symbol_diamond("symbol_diamond", Texture.class, texParams()),
    gfx_symbol_spade("symbol_spade", Texture.class, texParams()),
    gfx_symbol_club("symbol_club", Texture.class, texParams()),

    gfx_transparent_point("transparent_point", Texture.class, texParams()),
    gfx_paytable_win_bg("paytable_win_bg", Texture.class, texParams()),

    gfx_minibonus_1("minibonus1", Texture.class, texParams()),
    gfx_minibonus_2("minibonus2", Texture.class, texParams()),

    /**
     * The atlas takes its file name from TextureAtlasGame.AP90 rather than from a literal, and
     * like the non-texture entries it passes no parameters.
     */
    texturesAtlas(TextureAtlasGame.AP90.getFileName(), TextureAtlas.class, null),

    // *** SOUNDS ***
    mfx_bet_down("ap90/mfx/bet_down.mp3", Sound.class, null),
    /**
     * Sound entries built with only three arguments go through the shorter constructor and play at
     * volume 1f.
     */
    mfx_bet_up("ap90/mfx/bet_up.mp3", Sound.class, null),
    mfx_button("ap90/mfx/button.mp3", Sound.class, null),
    mfx_card("ap90/mfx/card.mp3", Sound.class, null),
    mfx_cards_move("ap90/mfx/cards_move.mp3", Sound.class, null),
    mfx_cards_shuffle("ap90/mfx/cards_shuffle.mp3", Sound.class, null),
    mfx_cash_out("ap90/mfx/cash_out.mp3", Sound.class, null),
    mfx_minibonus("ap90/mfx/minibonus.mp3", Sound.class, null),
    mfx_minibonus_full("ap90/mfx/minibonus_full.mp3", Sound.class, null),
    mfx_coin1("ap90/mfx/coin1.mp3", Sound.class, null),
    /**
     * The fourth argument sets the volume explicitly, so the five gamble-up clips and the five
     * hold clips play at 0.7f and show_gamble at 0.99f.
     */
    mfx_gamble_up_1("ap90/mfx/gamble_up_1.wav", Sound.class, null, 0.7f),
    mfx_gamble_up_2("ap90/mfx/gamble_up_2.wav", Sound.class, null, 0.7f),
    mfx_gamble_up_3("ap90/mfx/gamble_up_3.wav", Sound.class, null, 0.7f),
    mfx_gamble_up_4("ap90/mfx/gamble_up_4.wav", Sound.class, null, 0.7f),
    mfx_gamble_up_5("ap90/mfx/gamble_up_5.wav", Sound.class, null, 0.7f),
    mfx_hold_0("ap90/mfx/hold_0.mp3", Sound.class, null, 0.7f),
    mfx_hold_1("ap90/mfx/hold_1.mp3", Sound.class, null, 0.7f),
    mfx_hold_2("ap90/mfx/hold_2.mp3", Sound.class, null, 0.7f),
    mfx_hold_3("ap90/mfx/hold_3.mp3", Sound.class, null, 0.7f),
    mfx_hold_4("ap90/mfx/hold_4.mp3", Sound.class, null, 0.7f),
    mfx_insert_coin_1("ap90/mfx/insert_coin_1.mp3", Sound.class, null),
    mfx_insert_coin_2("ap90/mfx/insert_coin_2.mp3", Sound.class, null),
    mfx_show_gamble("ap90/mfx/show_gamble.mp3", Sound.class, null, 0.99f),
    mfx_win1("ap90/mfx/win1.mp3", Sound.class, null),
    mfx_win2("ap90/mfx/win2.mp3", Sound.class, null),
    mfx_win3("ap90/mfx/win3.mp3", Sound.class, null),
    mfx_win4("ap90/mfx/win4.mp3", Sound.class, null),
    mfx_win5("ap90/mfx/win5.mp3", Sound.class, null),
    mfx_win6("ap90/mfx/win6.mp3", Sound.class, null),

    // *** SOUNDSTRACK ***
    aud_win7("ap90/mfx/win7.mp3", Music.class, null),
    /**
     * The win7 to win9 entries load as Music, which libGDX streams instead of decoding fully into
     * memory as it does for Sound. They do so although they sit in the same mfx folder as the
     * Sound clips. They are also outside mfxWins, whose keys stop at 6, so code must reference
     * them by constant.
     */
    aud_win8("ap90/mfx/win8.mp3", Music.class, null),
    aud_win9("ap90/mfx/win9.mp3", Music.class, null),
    aud_gamble_super_lucky("ap90/audio/gamble_super_lucky.mp3", Music.class, null),
    aud_gamble_wait("ap90/audio/gamble_wait.mp3", Music.class, null),

    // *** FONTS ***
    fnt_pressStart_22("ap90/fnt/pressStart_22.fnt", BitmapFont.class, null),
    /**
     * Font entries point at .fnt descriptor files that libGDX loads as BitmapFont, together with
     * the page images those descriptors name.
     */
    fnt_pressStart_19("ap90/fnt/pressStart_19.fnt", BitmapFont.class, null),
    fnt_8bit_26("ap90/fnt/8bit_26.fnt", BitmapFont.class, null),
    fnt_8bit_32("ap90/fnt/8bit_32.fnt", BitmapFont.class, null),
    fnt_8bit_32_3("ap90/fnt/8bit_32_3.fnt", BitmapFont.class, null),
    fnt_cards("ap90/fnt/cards.fnt", BitmapFont.class, null),;

    /**
     * These lookup maps are public, static and mutable HashMaps, so any code can change them at
     * runtime. A get with a key that was never put returns null, so callers must stay inside the
     * key ranges filled in the static block.
     */
    public static Map<Integer, AssetAP90> gfxToastInfo = new HashMap<>();
    public static Map<Integer, AssetAP90> gfxToastWarn = new HashMap<>();
    public static Map<Integer, AssetAP90> mfxWins = new HashMap<>();
    public static Map<Integer, AssetAP90> mfxGambleUp = new HashMap<>();
    public static Map<String, AssetAP90> cardFacesBig = new HashMap<>();
    public static Map<Integer, AssetAP90> hold = new HashMap<>();

    static {
        // Java initializes every enum constant before this block runs, so the constants referenced
        // here already exist; a constructor could not fill these maps, because static fields are
        // not yet set while constants are built. mfxWins covers tiers 1 to 6; for example, get(3)
        // returns mfx_win3, while get(0) or get(7) returns null.
        mfxWins.put(1, mfx_win1);
        mfxWins.put(2, mfx_win2);
        mfxWins.put(3, mfx_win3);
        mfxWins.put(4, mfx_win4);
        mfxWins.put(5, mfx_win5);
        mfxWins.put(6, mfx_win6);

        // Gamble-up steps are keyed 1 to 5, each mapping to the clip with the same number; a sixth
        // step would find no entry.
        mfxGambleUp.put(1, mfx_gamble_up_1);
        mfxGambleUp.put(2, mfx_gamble_up_2);
        mfxGambleUp.put(3, mfx_gamble_up_3);
        mfxGambleUp.put(4, mfx_gamble_up_4);
        mfxGambleUp.put(5, mfx_gamble_up_5);

        // Keys join the suit constant's name with the value's getCardNumber() result, so a lookup
        // must build the string the same way. For example, CardSuit.HEART.name() +
        // CardValue.VQ.getCardNumber() finds gfx_face_heart_q_big. Only jacks, queens and kings of
        // the four suits are mapped. The joker face and the plain suit faces, such as
        // gfx_face_club_big, must be used by constant.
        cardFacesBig.put(CardSuit.CLUB.name() + CardValue.VJ.getCardNumber(), gfx_face_club_j_big);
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

        // Hold clips are keyed 0 to 4, five entries starting at zero, unlike the win and gamble
        // maps, which start at one.
        hold.put(0, mfx_hold_0);
        hold.put(1, mfx_hold_1);
        hold.put(2, mfx_hold_2);
        hold.put(3, mfx_hold_3);
        hold.put(4, mfx_hold_4);
    }

    /**
     * Holds the key or path given to the constructor. It is separate from the final Enum.name(),
     * which returns the constant's identifier, such as "gfx_background", not "background".
     */
    private String name;
    private Class type;
    private AssetLoaderParameters params;
    /**
     * Stored as a primitive, so every constant has a volume, 1f unless the four-argument
     * constructor was used.
     */
    private float volume;

    /**
     * Every constant ends up here, directly or through the three-argument constructor. The raw
     * Class and AssetLoaderParameters types let one enum mix Texture, Sound, Music, BitmapFont and
     * TextureAtlas entries without generics.
     */
    AssetAP90(String name, Class type, AssetLoaderParameters params, float volume) {
        this.name = name;
        this.type = type;
        this.params = params;
        this.volume = volume;
    }

    /**
     * Delegates with volume 1f, which is libGDX's full playback volume.
     */
    AssetAP90(String name, Class type, AssetLoaderParameters params) {
        this(name, type, params, 1f);
    }

    /**
     * Returns the key or path, not the constant identifier that name() gives.
     */
    public String getName() {
        return name;
    }

    public Class getType() {
        return type;
    }

    /**
     * Null for every entry except textures, which return the object made by texParams() when the
     * constant was built.
     */
    public AssetLoaderParameters getParams() {
        return params;
    }

    /**
     * Boxes the primitive field, so the returned Float is never null.
     */
    public Float getVolume() {
        return volume;
    }
}
