// Stand-in for the host's clean DTO GiftRegistryJournal.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftRegistryJournal extends AbstractCleanDTO {

    private Long organizationId;
    private Long journalSequence;
    private String registryId;
    private String actionCode;
    private String registryStatus;
    private String transRetailLocationId;
    private String transWorkstationId;
    private Date transBusinessDate;
    private Long transSequence;
    private List<GiftRegistryJournalProperty> properties = new ArrayList<>();
}
