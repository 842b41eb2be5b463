// Stand-in for the host's key of SafeBagProperty models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SafeBagPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String safeBagId;
    private String propertyCode;
}
