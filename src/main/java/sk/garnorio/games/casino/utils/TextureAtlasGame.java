/*
 * Gives each game module the relative path of its texture atlas file, which TexUtils uses as the
 * asset manager key.
 */
package sk.garnorio.games.casino.utils;

public enum TextureAtlasGame {
    HOME("tex/homeTextures.atlas"),
    AP90("ap90/tex/ap90Textures.atlas"),
    AP3("ap3/tex/textures.atlas"),
    AP4("ap4/tex/textures.atlas"),
    FPO("fpo/tex/textures.atlas"),
    FPII("fpii/tex/textures.atlas");

    private String fileName;

    TextureAtlasGame(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
