/*
 * Tracks which of the five hand slots are held.
 */
package sk.garnorio.games.casino.games.ap4.data;

public class HeldInfo {
    public boolean[] heldInfo = new boolean[]{false,false,false,false,false};

    public void unholdAll(){
        for(int i=0;i<heldInfo.length;i++){
            heldInfo[i] = false;
        }
    }

    public int getHeldCount(){
        int sum=0;

        for(boolean h: heldInfo){
            if(h){
                ++sum;
            }
        }

        return sum;
    }

    /**
     * For example, two held slots give 3.
     */
    public int getNotHeldCount(){
        return heldInfo.length - getHeldCount();
    }

    /**
     * Positions outside 0 to 4 are ignored.
     */
    public void setHeld(int deckPosition, boolean held){
        if(deckPosition >= 0 && deckPosition<heldInfo.length){
            heldInfo[deckPosition] = held;
        }
    }
}
