// Stand-in for the host's clean DTO PafNfeItemProperty.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeItemProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String environmentId;
    private String tpNf;
    private String seriesId;
    private String nnf;
    private String model;
    private Long sequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
