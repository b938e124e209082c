/*
 * Saves and restores the shared game state to and from the key-value store behind
 * PreferencesWrapper: the DataCommon record plus the bonus records of five games (DataAP90,
 * DataAP3, DataAP4, DataFPO, DataFPII). load resets every record through initAllData, then reads
 * each key, falling back to a default when the key is absent; save writes the same keys back and
 * flushes once at the end. A version counter ties the two together: save refuses to write unless
 * the in-memory counter equals the stored one, so load must run before the first save. Both
 * methods can fold credit and win into the wallet.
 */
package sk.garnorio.games.casino.persistence;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;

import java.util.UUID;

import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class PersistenceManager {
	
	/**
	 * Clears every stored key but leaves the in-memory records untouched, so the stored
	 * PREF_VERSION afterwards reads as 0 while DataCommon keeps its old counter; a later save only
	 * passes its version check if that counter is also 0, for example after a fresh load.
	 */
	public static void removeAllData() {
		PreferencesWrapper pw = new PreferencesWrapper();
		pw.clear();
		pw.flush();
	}
	
	/**
	 * Keeps credit and win as they are instead of folding them into the wallet.
	 */
	public static void save() {
		save(false);
	}

	public static void save(boolean collectCredit) {
		Gdx.app.log("PersistenceManager", "save");
		PreferencesWrapper p = new PreferencesWrapper();

		// check, if saved version is same as the one in memory
		int savedVersion = p.getInteger(PrefKeysCommon.PREF_VERSION, 0);
		// Example: load copies a stored 5 into memory; save sees 5 == 5, then stores and keeps 6,
		// so the next save matches again. If the store was changed to 7 in between, the check
		// fails.
		if (DataCommon.data.prefFileVersion != savedVersion) {
			// Thrown before any put, so a mismatched save writes nothing.
			throw new RuntimeException("Incompatible versions of pref files. Saved version "+ savedVersion + "; InMemory version " + DataCommon.data.prefFileVersion);
		}
		// accept new pref version
		DataCommon.data.prefFileVersion++;
		p.putInteger(PrefKeysCommon.PREF_VERSION, DataCommon.data.prefFileVersion);
		// FIRST_RUN is written false on every save, whatever its earlier value.
		p.putBoolean(PrefKeysCommon.FIRST_RUN, false);	
		p.putBoolean(PrefKeysCommon.PRIVACY_POLICY_OK, DataCommon.data.privacyPolicyOK);
		// load compares this stored code with the same constant and clears privacyPolicyOK on any
		// mismatch, so both places must change together.
		p.putInteger(PrefKeysCommon.GAME_VERSION_CODE, 24);
		if (collectCredit) {
			// Example: wallet 1000, credit 50, win 20 gives wallet 1070, credit 0, win 0. This
			// runs before the WALLET, CREDIT and WIN puts, so the collected values are the ones
			// stored.
			DataCommon.data.setWallet(DataCommon.data.getWallet() + DataCommon.data.credit + DataCommon.data.win);
			DataCommon.data.credit = 0;
			DataCommon.data.win = 0;
		}
		p.putBoolean(PrefKeysCommon.REGISTERED_USER, DataCommon.data.registeredUser);
		p.putStringPlain(PrefKeysCommon.LOGIN_ANONYMOUS, DataCommon.data.loginAnonymous);
		p.putStringPlain(PrefKeysCommon.LOGIN_EMAIL, DataCommon.data.loginEmail);
		p.putStringPlain(PrefKeysCommon.LOGIN_PASSWORD, DataCommon.data.loginPassword);
		p.putBoolean(PrefKeysCommon.SYNCED_ONCE, DataCommon.data.firstInitSync);
		// The timestamp is refreshed only while firstInitSync is true; otherwise the previously
		// stored timestamp stays in the store as it was.
		if (DataCommon.data.firstInitSync) {
			DataCommon.data.persistenceTimestamp = System.currentTimeMillis();
			p.putLong(PrefKeysCommon.PERSISTENCE_TIMESTAMP, DataCommon.data.persistenceTimestamp);
		}
		// Wallet goes through getWallet/setWallet while credit and win are plain fields; load
		// reads them back in the same way.
		p.putLong(PrefKeysCommon.WALLET, DataCommon.data.getWallet());
		p.putLong(PrefKeysCommon.CREDIT, DataCommon.data.credit);
		p.putLong(PrefKeysCommon.WIN, DataCommon.data.win);
		p.putBoolean(PrefKeysCommon.PURCHASED_BET_MILLION, DataCommon.data.purchasedUpToMillion);
		p.putInteger(PrefKeysCommon.MAX_BET_CURRENT_INDEX, DataCommon.data.maxBetCurrentIndex);
		p.putLong(PrefKeysCommon.MAX_BET_FIRST_TIME, DataCommon.data.maxBetFirstTime);
		p.putLong(PrefKeysCommon.MAX_BET_LAST_TIME, DataCommon.data.maxBetLastTime);
		p.putLong(PrefKeysCommon.WHEEL_LAST_TIME, DataCommon.data.lastWheelTime);
		p.putLong(PrefKeysCommon.WHEEL_TAKEN, DataCommon.data.wheelTaken);
		p.putBoolean(PrefKeysCommon.SETTINGS_SOUND, DataCommon.data.settingsSound);
		p.putBoolean(PrefKeysCommon.SETTINGS_AUTOHOLD, DataCommon.data.settingsAutohold);
		p.putInteger(PrefKeysCommon.SETTINGS_SPEED, DataCommon.data.settingsSpeed);
		p.putBoolean(PrefKeysCommon.SETTINGS_NOTIFICATIONS, DataCommon.data.settingsNotifications);
		p.putBoolean(PrefKeysCommon.WAS_RATED, DataCommon.data.wasRated);
		p.putLong(PrefKeysCommon.WIN_COUNTER, DataCommon.data.winCounter);
		p.putLong(PrefKeysCommon.LAST_REWARD_DATE, DataCommon.data.lastRewardDate);
		p.putInteger(PrefKeysCommon.FREE_COINS_TAKEN, DataCommon.data.freeCoinsTaken);
		// fruit poker original
		p.putLong(PrefKeysCommon.FPO_BONUS_SUM, DataFPO.data.pokerBonusSum);
		// get returns a Boolean that is unboxed for putBoolean, so each of the four symbols needs
		// an entry in the map; load puts all four for both fruit games.
		p.putBoolean(PrefKeysCommon.FPO_BONUS_CHERRY, DataFPO.data.pokerBonusSymbols.get(sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol.CHERRY));
		p.putBoolean(PrefKeysCommon.FPO_BONUS_PLUM, DataFPO.data.pokerBonusSymbols.get(sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol.PLUM));
		p.putBoolean(PrefKeysCommon.FPO_BONUS_MELON, DataFPO.data.pokerBonusSymbols.get(sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol.MELON));
		p.putBoolean(PrefKeysCommon.FPO_BONUS_BELL, DataFPO.data.pokerBonusSymbols.get(sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol.BELL));
		p.putLong(PrefKeysCommon.FPO_CHERRY_SUM, DataFPO.data.cherryBonusSum);
		p.putInteger(PrefKeysCommon.FPO_CHERRY_COUNT, DataFPO.data.cherryBonusCount);
		// fruit poker II
		p.putLong(PrefKeysCommon.FPII_BONUS_SUM, DataFPII.data.pokerBonusSum);
		p.putBoolean(PrefKeysCommon.FPII_BONUS_CHERRY, DataFPII.data.pokerBonusSymbols.get(sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol.CHERRY));
		p.putBoolean(PrefKeysCommon.FPII_BONUS_PLUM, DataFPII.data.pokerBonusSymbols.get(sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol.PLUM));
		p.putBoolean(PrefKeysCommon.FPII_BONUS_MELON, DataFPII.data.pokerBonusSymbols.get(sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol.MELON));
		p.putBoolean(PrefKeysCommon.FPII_BONUS_BELL, DataFPII.data.pokerBonusSymbols.get(sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol.BELL));
		p.putLong(PrefKeysCommon.FPII_CHERRY_SUM, DataFPII.data.cherryBonusSum);
		p.putInteger(PrefKeysCommon.FPII_CHERRY_COUNT, DataFPII.data.cherryBonusCount);
		// american poker 90s
		p.putLong(PrefKeysCommon.AP90_MINIBONUS_SUM, DataAP90.data.minibonusSum);
		p.putInteger(PrefKeysCommon.AP90_MINIBONUS_COUNT, DataAP90.data.minibonusCount);
		// american poker 3
		p.putLong(PrefKeysCommon.AP3_MINIBONUS_SUM, DataAP3.data.bonusSum);
		p.putInteger(PrefKeysCommon.AP3_MINIBONUS_COUNT, DataAP3.data.bonusCount);
		// american poker 4
		p.putLong(PrefKeysCommon.AP4_MINIBONUS_SUM, DataAP4.data.minibonusSum);
		p.putInteger(PrefKeysCommon.AP4_MINIBONUS_COUNT, DataAP4.data.minibonusCount);
		p.putLong(PrefKeysCommon.AP4_BONUS33_SUM, DataAP4.data.bonus33Sum);
		p.putInteger(PrefKeysCommon.AP4_BONUS33_COUNT, DataAP4.data.bonus33Count);
		p.putLong(PrefKeysCommon.AP4_BONUS77_SUM, DataAP4.data.bonus77Sum);
		p.putInteger(PrefKeysCommon.AP4_BONUS77_COUNT, DataAP4.data.bonus77Count);
		p.putLong(PrefKeysCommon.AP4_BONUS99_SUM, DataAP4.data.bonus99Sum);
		p.putInteger(PrefKeysCommon.AP4_BONUS99_COUNT, DataAP4.data.bonus99Count);
		
		// One flush after all puts writes the whole state in a single step.
		p.flush();
	}

	/**
	 * Resets all six data records so that any field not read back in load keeps its init value
	 * rather than leftover state from an earlier session.
	 */
	private static void initAllData() {
		DataCommon.init();
		DataAP90.init();
		DataAP3.init();
		DataAP4.init();
		DataFPO.init();
		DataFPII.init();
	}

	public static void load(boolean collectCredit) {
		Gdx.app.log("PersistenceManager", "load");

		PreferencesWrapper p = new PreferencesWrapper();

		// Runs before any read, so the values assigned below land on freshly initialised records.
		initAllData();
		
		// Copying the stored counter, 0 when absent, is what lets the next save pass its version
		// check.
		DataCommon.data.prefFileVersion = p.getInteger(PrefKeysCommon.PREF_VERSION, 0);

		DataCommon.data.privacyPolicyOK = p.getBoolean(PrefKeysCommon.PRIVACY_POLICY_OK, false);
		int gameVersionSaved = p.getInteger(PrefKeysCommon.GAME_VERSION_CODE, 0);
		// Any stored code other than 24, including 0 for a store that has never been saved, forces
		// the privacy policy to be accepted again.
		if (gameVersionSaved != 24) {
			DataCommon.data.privacyPolicyOK = false;
		}
		DataCommon.data.registeredUser = p.getBoolean(PrefKeysCommon.REGISTERED_USER, false);
		// On iOS, Ref.UUID is replaced on every load with "iii" followed by the 32 hex digits of a
		// random UUID without dashes. It only shapes the default below; once LOGIN_ANONYMOUS has
		// been saved, the stored value is used instead.
		if (Gdx.app.getType() == Application.ApplicationType.iOS) { Ref.UUID = "iii" + UUID.randomUUID().toString().replaceAll("-", ""); }
		String defaultLoginAnonymous = Ref.UUID + "@player.example";
		DataCommon.data.loginAnonymous = p.getStringPlain(PrefKeysCommon.LOGIN_ANONYMOUS, defaultLoginAnonymous);
		// Email and password default to null when no login has been stored.
		DataCommon.data.loginEmail = p.getStringPlain(PrefKeysCommon.LOGIN_EMAIL, null);
		DataCommon.data.loginPassword = p.getStringPlain(PrefKeysCommon.LOGIN_PASSWORD, null);

		p.getBoolean(PrefKeysCommon.FIRST_RUN, true);
		// SYNCED_ONCE feeds firstInitSync, which decides in save whether the persistence timestamp
		// is refreshed.
		DataCommon.data.firstInitSync = p.getBoolean(PrefKeysCommon.SYNCED_ONCE, false);
		DataCommon.data.persistenceTimestamp = p.getLong(PrefKeysCommon.PERSISTENCE_TIMESTAMP, 0);
		DataCommon.data.setWallet(p.getLong(PrefKeysCommon.WALLET, 0));
		DataCommon.data.credit = p.getLong(PrefKeysCommon.CREDIT, 0);
		DataCommon.data.win = p.getLong(PrefKeysCommon.WIN, 0);
		// Same fold as in save, applied to the loaded values; the store keeps the unfolded amounts
		// until the next save writes them.
		if (collectCredit) {
			DataCommon.data.setWallet(DataCommon.data.getWallet() + DataCommon.data.credit + DataCommon.data.win);
			DataCommon.data.credit = 0;
			DataCommon.data.win = 0;
		}
		DataCommon.data.purchasedUpToMillion = p.getBoolean(PrefKeysCommon.PURCHASED_BET_MILLION, false);
		// 7 is both the default and the lower bound of the clamp below.
		int maxBetIndex = p.getInteger(PrefKeysCommon.MAX_BET_CURRENT_INDEX, 7);
		// Example: with a betsArray of length 12, a stored 3 becomes 7, 50 becomes 11, and 9 stays
		// 9.
		DataCommon.data.maxBetCurrentIndex = MathUtils.clamp(maxBetIndex, 7, DataCommon.data.betsArray.length-1);
		DataCommon.data.maxBetFirstTime = p.getLong(PrefKeysCommon.MAX_BET_FIRST_TIME, 0);
		// default: 23 hours ago
		DataCommon.data.maxBetLastTime = p.getLong(PrefKeysCommon.MAX_BET_LAST_TIME, System.currentTimeMillis() - 82800000L);
		// When the key is absent the wheel time starts at the moment of loading; lastRewardDate
		// below defaults the same way.
		DataCommon.data.lastWheelTime = p.getLong(PrefKeysCommon.WHEEL_LAST_TIME, System.currentTimeMillis());
		DataCommon.data.wheelTaken = p.getLong(PrefKeysCommon.WHEEL_TAKEN, 0);
		DataCommon.data.settingsSound = p.getBoolean(PrefKeysCommon.SETTINGS_SOUND, true);
		DataCommon.data.settingsAutohold = p.getBoolean(PrefKeysCommon.SETTINGS_AUTOHOLD, true);
		DataCommon.data.settingsSpeed = p.getInteger(PrefKeysCommon.SETTINGS_SPEED, 1);
		DataCommon.data.settingsNotifications = p.getBoolean(PrefKeysCommon.SETTINGS_NOTIFICATIONS, true);
		DataCommon.data.wasRated = p.getBoolean(PrefKeysCommon.WAS_RATED, false);
		DataCommon.data.winCounter = p.getLong(PrefKeysCommon.WIN_COUNTER, 0);
		DataCommon.data.lastRewardDate = p.getLong(PrefKeysCommon.LAST_REWARD_DATE, System.currentTimeMillis());
		DataCommon.data.freeCoinsTaken = p.getInteger(PrefKeysCommon.FREE_COINS_TAKEN, 0);
		// Every per-game counter defaults to 0 when absent, matching a store that has never been
		// saved.
		DataAP90.data.minibonusSum = p.getLong(PrefKeysCommon.AP90_MINIBONUS_SUM, 0);
		DataAP90.data.minibonusCount = p.getInteger(PrefKeysCommon.AP90_MINIBONUS_COUNT, 0);
		DataAP3.data.bonusSum = p.getLong(PrefKeysCommon.AP3_MINIBONUS_SUM, 0);
		DataAP3.data.bonusCount = p.getInteger(PrefKeysCommon.AP3_MINIBONUS_COUNT, 0);
		DataAP4.data.minibonusSum = p.getLong(PrefKeysCommon.AP4_MINIBONUS_SUM, 0);
		DataAP4.data.minibonusCount = p.getInteger(PrefKeysCommon.AP4_MINIBONUS_COUNT, 0);
		DataAP4.data.bonus33Sum = p.getLong(PrefKeysCommon.AP4_BONUS33_SUM, 0);
		DataAP4.data.bonus33Count = p.getInteger(PrefKeysCommon.AP4_BONUS33_COUNT, 0);
		DataAP4.data.bonus77Sum = p.getLong(PrefKeysCommon.AP4_BONUS77_SUM, 0);
		DataAP4.data.bonus77Count = p.getInteger(PrefKeysCommon.AP4_BONUS77_COUNT, 0);
		DataAP4.data.bonus99Sum = p.getLong(PrefKeysCommon.AP4_BONUS99_SUM, 0);
		DataAP4.data.bonus99Count = p.getInteger(PrefKeysCommon.AP4_BONUS99_COUNT, 0);
		DataFPO.data.pokerBonusSum = p.getLong(PrefKeysCommon.FPO_BONUS_SUM, 0);
		// All four symbols are put for both fruit games, which is what the get calls in save rely
		// on.
		DataFPO.data.pokerBonusSymbols.put(sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol.CHERRY, p.getBoolean(PrefKeysCommon.FPO_BONUS_CHERRY, false));
		DataFPO.data.pokerBonusSymbols.put(sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol.PLUM, p.getBoolean(PrefKeysCommon.FPO_BONUS_PLUM, false));
		DataFPO.data.pokerBonusSymbols.put(sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol.MELON, p.getBoolean(PrefKeysCommon.FPO_BONUS_MELON, false));
		DataFPO.data.pokerBonusSymbols.put(sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol.BELL, p.getBoolean(PrefKeysCommon.FPO_BONUS_BELL, false));
		DataFPO.data.cherryBonusSum = p.getLong(PrefKeysCommon.FPO_CHERRY_SUM, 0);
		DataFPO.data.cherryBonusCount = p.getInteger(PrefKeysCommon.FPO_CHERRY_COUNT, 0);
		DataFPII.data.pokerBonusSum = p.getLong(PrefKeysCommon.FPII_BONUS_SUM, 0);
		DataFPII.data.pokerBonusSymbols.put(sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol.CHERRY, p.getBoolean(PrefKeysCommon.FPII_BONUS_CHERRY, false));
		DataFPII.data.pokerBonusSymbols.put(sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol.PLUM, p.getBoolean(PrefKeysCommon.FPII_BONUS_PLUM, false));
		DataFPII.data.pokerBonusSymbols.put(sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol.MELON, p.getBoolean(PrefKeysCommon.FPII_BONUS_MELON, false));
		DataFPII.data.pokerBonusSymbols.put(sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol.BELL, p.getBoolean(PrefKeysCommon.FPII_BONUS_BELL, false));
		DataFPII.data.cherryBonusSum = p.getLong(PrefKeysCommon.FPII_CHERRY_SUM, 0);
		DataFPII.data.cherryBonusCount = p.getInteger(PrefKeysCommon.FPII_CHERRY_COUNT, 0);
	}
}
