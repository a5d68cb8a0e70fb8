package br.com.lanbemex.j3driver.rodosoft;

/**
 * One seat of the layout answered for a trip: position (x row, y column, z deck), number, status
 * (0 free, 1 taken) and type.
 */
public class LayoutRodoSoft {

	private int posicaoX;
	private int posicaoY;
	private int posicaoZ;
	private String numero;
	private int status;
	private String tipo;

	public int getPosicaoX() {
		return posicaoX;
	}

	public int getPosicaoY() {
		return posicaoY;
	}

	public int getPosicaoZ() {
		return posicaoZ;
	}

	public String getNumero() {
		return numero;
	}

	public int getStatus() {
		return status;
	}

	public String getTipo() {
		return tipo;
	}
}
