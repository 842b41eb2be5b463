// Stand-in for the host's key of DiffGroupDetailProperty models.
package dtv.xst.dao.rms;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiffGroupDetailPropertyId implements IObjectId {

    private Long organizationId;
    private String diffGroupId;
    private String diffId;
    private String propertyCode;
}
