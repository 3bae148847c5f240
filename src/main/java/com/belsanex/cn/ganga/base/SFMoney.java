/*
 * Keeps money as an exact BigDecimal count of fen, so multiplying by an item count never rounds;
 * valueOfRMBYuan only moves the decimal point.
 */
package com.belsanex.cn.ganga.base;

import java.math.BigDecimal;

/**
 * An amount of RMB, held exactly in fen.
 */
public final class SFMoney {
	private final BigDecimal fen;

	private SFMoney(BigDecimal fen) {
		this.fen = fen;
	}

	public static SFMoney createFromRMBFen(BigDecimal fen) {
		return new SFMoney(fen);
	}

	public SFMoney multiply(BigDecimal factor) {
		return new SFMoney(fen.multiply(factor));
	}

	/** The amount in yuan, without trailing zeros: 1200 fen is 12, 1250 fen is 12.5. */
	public BigDecimal valueOfRMBYuan() {
		BigDecimal yuan = fen.movePointLeft(2).stripTrailingZeros();
		// stripTrailingZeros turns 12.00 into 1.2E+1, which has scale -1; setScale(0) brings it
		// back to 12, so toString shows no exponent.
		return yuan.scale() < 0 ? yuan.setScale(0) : yuan;
	}
}
