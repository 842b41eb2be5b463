// Stand-in for the host's key of TenderProperty models.
package dtv.xst.dao.tnd;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderPropertyId implements IObjectId {

    private Long organizationId;
    private String tenderId;
    private String propertyCode;
}
