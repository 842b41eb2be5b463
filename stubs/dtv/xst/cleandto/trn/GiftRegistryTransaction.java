// Stand-in for the host's clean DTO GiftRegistryTransaction.
package dtv.xst.cleandto.trn;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftRegistryTransaction extends PosTransaction {

    private String registryId;
}
