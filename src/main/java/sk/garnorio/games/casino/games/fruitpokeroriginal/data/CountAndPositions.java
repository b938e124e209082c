/*
 * Pairs a matched card count with the positions of those cards, as built by WinChecker.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.data;

class CountAndPositions {

    public int count;
    public Integer[] positions;

    public CountAndPositions(int count, Integer[] positions) {
        this.count = count;
        this.positions = positions;
    }
}
