// Stand-in for the host's DAO behind GiftRegistryJournal models.
package dtv.xst.dao.crm.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftRegistryJournalDAO {

    private Long organizationId;
    private Long journalSequence;
    private String registryId;
    private String actionCode;
    private String registryStatus;
    private String transRetailLocationId;
    private String transWorkstationId;
    private Date transBusinessDate;
    private Long transSequence;
}
