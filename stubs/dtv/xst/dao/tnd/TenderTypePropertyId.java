// Stand-in for the host's key of TenderTypeProperty models.
package dtv.xst.dao.tnd;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderTypePropertyId implements IObjectId {

    private Long organizationId;
    private String tenderTypecode;
    private String propertyCode;
}
