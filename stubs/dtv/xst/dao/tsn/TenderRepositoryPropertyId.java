// Stand-in for the host's key of TenderRepositoryProperty models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderRepositoryPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String tenderRepositoryId;
    private String propertyCode;
}
