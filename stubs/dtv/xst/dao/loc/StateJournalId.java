// Stand-in for the host's key of StateJournal models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class StateJournalId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String statusTypcode;
    private String stateJournalId;
}
