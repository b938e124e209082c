/*
 * Pairs a match count with the card positions that were counted, as built by one scan in
 * WinChecker, where count equals positions.length.
 */
package sk.garnorio.games.casino.games.fruitpokerii.data;

class CountAndPositions {

        public int count;
        public Integer[] positions;

        public CountAndPositions(int count, Integer[] positions) {
            this.count = count;
            this.positions = positions;
        }

    }
