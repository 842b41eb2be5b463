// Stand-in for the host's clean DTO ExchangeRateTransaction.
package dtv.xst.cleandto.tsn;

import dtv.xst.cleandto.trn.PosTransaction;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExchangeRateTransaction extends PosTransaction {

    private List<ExchangeRateTransLineItem> exchangeRateTransLineItems = new ArrayList<>();
}
