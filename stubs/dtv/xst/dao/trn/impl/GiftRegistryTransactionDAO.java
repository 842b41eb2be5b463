// Stand-in for the host's DAO behind GiftRegistryTransaction models.
package dtv.xst.dao.trn.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftRegistryTransactionDAO extends PosTransactionDAO {

    private String registryId;
}
