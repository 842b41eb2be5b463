// Stand-in for the host's key of TenderRepositoryStatus models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderRepositoryStatusId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String tenderRepositoryId;
}
