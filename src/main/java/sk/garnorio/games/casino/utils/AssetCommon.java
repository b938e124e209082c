/*
 * Lists the shared assets, each with a load name or path, a loader class, optional loader
 * parameters and a playback volume. Other code uses an entry as a key. AudioPlayerCommon passes
 * getName() to Ref.assetManager.get, ToastUtils hands entries to TexUtils and SoundPlayerCommon.
 * The three constructors chain downward: a missing params becomes null and a missing volume
 * becomes 1. Texture names carry no folder or extension, while sound, music and font entries give
 * relative paths with extensions.
 */
package sk.garnorio.games.casino.utils;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public enum AssetCommon {

    /** WHEEL TEXTURES */
    gfx_lucky_wheel("lucky_wheel", Texture.class),
    gfx_lucky_wheel_pointer("lucky_wheel_pointer", Texture.class),
    gfx_lucky_wheel_win_bg("lucky_wheel_win_bg", Texture.class),
    gfx_button_spin("button_spin", Texture.class),
    gfx_free_coins_amount_bg("free_coins_amount_bg", Texture.class),
    gfx_next_free_coins_bg("next_free_coins_bg", Texture.class),

    /** COIN TEXTURES */
    gfx_coin_big("coin_big", Texture.class),
    gfx_coin_medium("coin_medium", Texture.class),
    gfx_coin_small("coin_small", Texture.class),
    gfx_wheel_small("wheel_small", Texture.class),

    /** GENERIC */
    gfx_white_pixel("white_pixel", Texture.class),
    gfx_gradient("gradient", Texture.class),
    gfx_noise("noise", Texture.class),
    gfx_button_claim("button_claim", Texture.class),
    gfx_button_collect("button_collect", Texture.class),
    gfx_button_unlock_all("button_unlock_all", Texture.class),
    /**
     * Passes null both as loader type and as loader parameters, as does the next entry.
     */
    gfx_check("check", null, null),
    gfx_close_x("close_x", null, null),

    // colors
    gfx_red_10("red10", Texture.class),
    gfx_black_90("black90", Texture.class),
    gfx_black_80("black80", Texture.class),
    gfx_black_70("black70", Texture.class),
    gfx_transparent_1("transparent1", Texture.class),

    // sharable
    gfx_load_game_front("load_game_front", Texture.class, Tex.texParams()),
    /**
     * Entries in this group load with Tex.texParams() as loader parameters instead of null.
     */
    gfx_home_bg_top("home_bg_top", Texture.class, Tex.texParams()),
    gfx_home_bg_middle("home_bg_middle", Texture.class, Tex.texParams()),
    gfx_home_bg_bottom("home_bg_bottom", Texture.class, Tex.texParams()),
    gfx_logo("logo", Texture.class, Tex.texParams()),
    gfx_cog("cog", Texture.class, Tex.texParams()),
    gfx_cart("cart", Texture.class, Tex.texParams()),
    gfx_game_icon_ap90("icon_ap90", Texture.class, Tex.texParams()),
    gfx_game_icon_ap3("icon_ap3", Texture.class, Tex.texParams()),
    gfx_game_icon_ap4("icon_ap4", Texture.class, Tex.texParams()),
    gfx_game_icon_fpo("icon_fpo", Texture.class, Tex.texParams()),
    gfx_game_icon_fpii("icon_fpii", Texture.class, Tex.texParams()),
    gfx_game_icon_merge_poker("icon_merge_poker", Texture.class, Tex.texParams()),
    gfx_game_icon_solitaire("icon_solitaire_jumbo", Texture.class, Tex.texParams()),
    gfx_merge_poker_ad_title("merge_poker_ad", Texture.class, Tex.texParams()),
    gfx_merge_poker_ad_image("merge_poker_image", Texture.class, Tex.texParams()),
    gfx_offline_icon("offline_icon", Texture.class, Tex.texParams()),
    gfx_cloud_icon("cloud_icon", Texture.class, Tex.texParams()),
    gfx_error_icon("error_icon", Texture.class, Tex.texParams()),
    gfx_circle_wait_a("circle_wait_a", Texture.class, Tex.texParams()),
    gfx_circle_wait_b("circle_wait_b", Texture.class, Tex.texParams()),
    gfx_circle_wait_c("circle_wait_c", Texture.class, Tex.texParams()),

    /** HOME TEXTURES */
    homeTexturesAtlas(TextureAtlasGame.HOME.getFileName(), TextureAtlas.class),

    /** SOUND FX */
    mfx_coin1("mfx/coin1.mp3", Sound.class, null),
    /**
     * These two toast sounds are the only entries given an explicit volume, 0.5; every other entry
     * gets the default of 1.
     */
    mfx_toast_info("mfx/toast_info.mp3", Sound.class, null, 0.5f),
    mfx_toast_warn("mfx/toast_warn.mp3", Sound.class, null, 0.5f),
    mfx_button("mfx/button.mp3", Sound.class, null),
    mfx_button2("mfx/button2.mp3", Sound.class, null),
    mfx_click("mfx/click.mp3", Sound.class, null),
    mfx_cash_out("mfx/cash_out.mp3", Sound.class, null),
    mfx_dialog_bet("mfx/dialog_bet.mp3", Sound.class, null),
    mfx_bet_upgrade("mfx/bet_upgrade.mp3", Sound.class, null),
    mfx_wheel("mfx/wheel.mp3", Sound.class, null),
    mfx_wheel_rotation("mfx/wheelRotation.mp3", Sound.class, null),
    mfx_applause("mfx/applause.mp3", Sound.class, null),
    mfx_dialog_open("mfx/dialog_open.mp3", Sound.class, null),
    mfx_wheel_start("mfx/wheel_start.mp3", Sound.class, null),
    mfx_wheel_stop("mfx/wheel_stop.mp3", Sound.class, null),
    mfx_close("mfx/close.mp3", Sound.class, null),

    /** AUDIO */
    aud_carousel_1("mfx/carousel1.mp3", Music.class, null),
    /**
     * AudioPlayerCommon fetches both carousel tracks by getName(), so the path string is also the
     * asset manager key.
     */
    aud_carousel_2("mfx/carousel2.mp3", Music.class, null),


    /** FONTS */
    fnt_lilita_40_stroke("fnt/lilita_40_stroke_2.fnt", BitmapFont.class),
    fnt_lilita_29_stroke("fnt/lilita_29_stroke.fnt", BitmapFont.class),
    /**
     * ToastUtils draws every toast line with this font.
     */
    fnt_lilita_36("fnt/lilita_36.fnt", BitmapFont.class),
    fnt_lilita_22("fnt/lilita_22.fnt", BitmapFont.class),
    fnt_lilita_64_stroke("fnt/lilita_64_stroke.fnt", BitmapFont.class),
    fnt_lilita_96_stroke("fnt/lilita_96_stroke.fnt", BitmapFont.class);


    /**
     * Load name or path, also used as the lookup key.
     */
    private String name;
    private Class type;
    /**
     * Null for every entry that does not pass parameters.
     */
    private AssetLoaderParameters params;
    /**
     * 1 unless the four-argument constructor was used.
     */
    private float volume;

    AssetCommon(String name, Class type, AssetLoaderParameters params, float volume) {

        this.name = name;
        this.type = type;
        this.params = params;
        this.volume = volume;
    }

    /**
     * Fixes the volume at 1.
     */
    AssetCommon(String name, Class type, AssetLoaderParameters params) {
        this(name, type, params, 1);
    }

    /**
     * Leaves params null, which through the constructor above also gives volume 1.
     */
    AssetCommon(String name, Class type) {
        this(name, type, null);
    }

    public String getName() {
        return name;
    }

    public Class getType() {
        return type;
    }

    public AssetLoaderParameters getParams() {
        return params;
    }

    public float getVolume() {
        return volume;
    }
}
