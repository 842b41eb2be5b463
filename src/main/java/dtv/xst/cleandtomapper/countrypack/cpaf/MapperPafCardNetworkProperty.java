/*
 * Copies one card network property between its transfer object and its persistent model, field by
 * field in each direction, with no nested objects. MapperPafCardNetwork drives it once per
 * property and passes the model it matched by id. The single-argument overloads let it derive the
 * id and obtain a model on its own. Both directions move the three key parts, the type, and the
 * string, date and decimal values.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafCardNetworkProperty;
import dtv.xst.dao.countrypack.cpaf.IPafCardNetworkProperty;
import dtv.xst.dao.countrypack.cpaf.PafCardNetworkPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPafCardNetworkProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPafCardNetworkProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Creates the shared instance lazily. The compareAndSet from null ensures that concurrent
     * first calls all end up with the same mapper.
     */
    public static MapperPafCardNetworkProperty getInstance() {
        MapperPafCardNetworkProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafCardNetworkProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key combines organization, network name and property code, matching the id the card
     * network mapper uses to find old property models.
     */
    public PafCardNetworkPropertyId createModelId(PafCardNetworkProperty argDto) throws Exception {
        PafCardNetworkPropertyId id = new PafCardNetworkPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setNetworkName(argDto.getNetworkName());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IPafCardNetworkProperty dtoToModel(PafCardNetworkProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPafCardNetworkProperty dtoToModel(PafCardNetworkProperty argDto, IPafCardNetworkProperty argModel, PafCardNetworkPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPafCardNetworkProperty dtoToModelImpl(PafCardNetworkProperty argDto, IPafCardNetworkProperty argModel, PafCardNetworkPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        PafCardNetworkPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        // A model is obtained through procureModel under the chosen id only when none was passed
        // in; a passed model is updated in place.
        if (argModel == null) {
            argModel = procureModel(modelId, IPafCardNetworkProperty.class);
        }

        // Base copying runs first, so these DAO setters decide the final values of the fields they
        // write.
        super.dtoToModelImpl(argDto, argModel, modelId);
		
		// The cast through Object compiles whatever the static types are. A model whose DAO is not
		// a PafCardNetworkPropertyDAO fails here with ClassCastException.
		PafCardNetworkPropertyDAO theDao = (PafCardNetworkPropertyDAO)(Object)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setNetworkName(argDto.getNetworkName());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public PafCardNetworkProperty modelToDto(IPafCardNetworkProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PafCardNetworkProperty modelToDtoImpl(IPafCardNetworkProperty argModel, PafCardNetworkProperty argDto)
            throws Exception {
        // A null model maps to null, which the card network mapper would add to its DTO list as it
        // is.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new PafCardNetworkProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
		
        PafCardNetworkPropertyDAO theDao = (PafCardNetworkPropertyDAO)(Object)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setNetworkName(theDao.getNetworkName());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
