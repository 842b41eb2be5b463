// Stand-in for the host's clean DTO StockLedgerProperty.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StockLedgerProperty extends AbstractCleanDTO {
}
