// Stand-in for the host's key of ShiftProperty models.
package dtv.xst.dao.sch;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ShiftPropertyId implements IObjectId {

    private Long organizationId;
    private String shiftId;
    private String propertyCode;
}
