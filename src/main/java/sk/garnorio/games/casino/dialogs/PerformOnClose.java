package sk.garnorio.games.casino.dialogs;

/**
 * Rozhranie pre hociaky listener.
 *
 */
public interface PerformOnClose {

	/**
	 * Spravi ho_co_sa_ma_spravit podla implementacie tohto rozhrania
	 */
	void perform();
}
