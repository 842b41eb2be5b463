// Stand-in for the host's clean DTO DocumentDefinitionProperties.
package dtv.xst.cleandto.doc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentDefinitionProperties extends AbstractCleanDTO {

    private Long organizationId;
    private String documentType;
    private String seriesId;
    private Long sequence;
    private String orgCode;
    private String orgValue;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
    private List<DocumentDefinitionPropertiesProperty> properties = new ArrayList<>();
}
