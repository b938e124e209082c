/*
 * Holds one instance of every dialog on a separate stage and switches input between this stage and
 * a parent stage. show hides everything, looks up the requested dialog by enum, shows it and
 * routes input here. hideAllDialogs returns input to the stage given by setParrentStage.
 * Back/Delete keys close the active dialog when it allows that.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

public class DialogsStage extends Stage {

	private AbstractDialogNew activeDialog;
	private DialogInterface inputProcesorDialog;

	/**
	 * Added before any dialog, so its actions run as part of this stage's act.
	 */
	public final Actor syncActions = new Actor();

	//DIALOG CLASSES
	public MergePokerDialog mergePokerDialog;
	public RateDialog rateDialog;
	public SettingsDialog settingsDialog;
	public ShopDialog shopDialog;
	public LuckyWheelDialog luckyWheelDialog;
	public BetProgressDialog betProgressDialog;
	public FreeCoinsDialog freeCoinsDialog;
	public TOCDialog tocDialog;
	public ProcessingDialog processingDialog;
	public DialogSynchronizing synchronizing;
	public DialogSynchronizingWaiting synchronizingWaiting;
	public DialogWelcomeGuest welcomeGuest;

	/**
	 * Receives input whenever hideAllDialogs runs; it must be set through setParrentStage before
	 * then.
	 */
	private Stage parrentStage;

	public DialogsStage(Viewport view) {
		super(view);

		addActor(syncActions);

		// Order of addActor is draw order, so later dialogs draw on top; welcomeGuest is drawn
		// above all others.
		addActor(mergePokerDialog = new MergePokerDialog());
		addActor(rateDialog = new RateDialog());
		addActor(settingsDialog = new SettingsDialog());
		addActor(shopDialog = new ShopDialog());
		addActor(luckyWheelDialog = new LuckyWheelDialog());
		addActor(betProgressDialog = new BetProgressDialog());
		addActor(freeCoinsDialog = new FreeCoinsDialog());
		addActor(tocDialog = new TOCDialog());
		addActor(processingDialog = new ProcessingDialog());
		addActor(synchronizing = new DialogSynchronizing());
		addActor(synchronizingWaiting = new DialogSynchronizingWaiting());
		addActor(welcomeGuest = new DialogWelcomeGuest());

	}

	public void showProcessing() {
		processingDialog.show();
	}

	public void hideProcessing() {
		processingDialog.hide();
	}

	public void show(Dialog dialog) {
		inputProcesorDialog = null;

		// This first resets input to the parent stage, and the new dialog then takes it back
		// below.
		hideAllDialogs();
		inputProcesorDialog = (DialogInterface) getDialog(dialog);
		activeDialog = (AbstractDialogNew) getDialog(dialog);

		// An enum value with no case in getDialog yields null: nothing is shown, activeDialog is
		// cleared and input stays with the parent.
		if (inputProcesorDialog != null) {
			inputProcesorDialog.show();
			Gdx.input.setInputProcessor(this);
		} else {
			activeDialog = null;
		}
	}

	/**
	 * processingDialog has no case here; it is reached only through showProcessing and
	 * hideProcessing.
	 */
	public Actor getDialog(Dialog dialog) {
		switch (dialog) {
			case SETTINGS:
				return settingsDialog;
			case SHOP:
				return shopDialog;
			case RATE:
				return rateDialog;
			case BET_INCREASE:
				return betProgressDialog;
			case FREE_COINS:
				return freeCoinsDialog;
			case LUCKY_WHEEL:
				return luckyWheelDialog;
			case TOC:
				return tocDialog;
			case MERGE_POKER:
				return mergePokerDialog;
			case SYNCHRONIZING:
				return synchronizing;
			case SYNCHRONIZING_WAITING:
				return synchronizingWaiting;
			case WELCOME:
				return welcomeGuest;
		}
		return null;
	}

	public void hideAllDialogs() {
		rateDialog.hide();
		settingsDialog.hide();
		shopDialog.hide();
		luckyWheelDialog.hide();
		betProgressDialog.hide();
		freeCoinsDialog.hide();
		processingDialog.hide();
		tocDialog.hide();
		mergePokerDialog.hide();
		synchronizing.hide();
		synchronizingWaiting.hide();
		welcomeGuest.hide();

		Gdx.input.setInputProcessor(parrentStage);
	}

	public void setParrentStage(Stage stage) {
		parrentStage = stage;
	}

	public void refreshPrices() {
		shopDialog.refresh();
	}

	@Override
	public boolean keyDown(int keyCode) {
		// Back and Delete are always consumed. The active dialog closes only if it allows it and
		// no processing overlay is visible. Otherwise a visible processing overlay is closed if it
		// allows that.
		if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.DEL) {
			if (activeDialog != null && activeDialog.isCloseableWithBackButton() && !processingDialog.isVisible()) {
				hideAllDialogs();
				return true;
			}

			if (processingDialog.isVisible() && processingDialog.isCloseableWithBackButton()) {
				hideProcessing();
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean keyUp(int keyCode) {
		// Mirrors keyDown so the key release is consumed too.
		return (keyCode == Input.Keys.BACK || keyCode == Input.Keys.DEL);
	}

}
