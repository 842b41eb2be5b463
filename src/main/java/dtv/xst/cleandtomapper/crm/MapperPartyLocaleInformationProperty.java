/*
 * Maps one locale property between its DTO and its model: a key of organization, party, sequence
 * and property code, plus a type and string, date and decimal value fields.
 * MapperPartyLocaleInformation calls it once per child while rebuilding its property list, passing
 * the id it has already built and any existing model found under that id.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.PartyLocaleInformationProperty;
import dtv.xst.dao.crm.IPartyLocaleInformationProperty;
import dtv.xst.dao.crm.PartyLocaleInformationPropertyId;
import dtv.xst.dao.crm.impl.PartyLocaleInformationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPartyLocaleInformationProperty extends AbstractCleanDTOMapper {
    /**
     * Shared singleton slot, set once through compare-and-set.
     */
    private static AtomicReference<MapperPartyLocaleInformationProperty> ATOMICINSTANCE =
        new AtomicReference();

    /**
     * Lazily creates the mapper without locking; a thread that loses the compare-and-set race
     * returns the stored instance, so every caller shares one mapper.
     */
    public static MapperPartyLocaleInformationProperty getInstance() {
        MapperPartyLocaleInformationProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPartyLocaleInformationProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /** Return a dao model id for a PartyLocaleInformationProperty argDto. */
    public PartyLocaleInformationPropertyId createModelId(PartyLocaleInformationProperty argDto) throws Exception {
        // The sequence ties the property to one locale record of the party, and the property code
        // tells apart the properties under that record.
        PartyLocaleInformationPropertyId id = new PartyLocaleInformationPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPartyId(argDto.getPartyId());
        id.setSequence(argDto.getSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IPartyLocaleInformationProperty dtoToModel(PartyLocaleInformationProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPartyLocaleInformationProperty dtoToModel(PartyLocaleInformationProperty argDto,
        IPartyLocaleInformationProperty argModel, PartyLocaleInformationPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPartyLocaleInformationProperty dtoToModelImpl(PartyLocaleInformationProperty argDto,
        IPartyLocaleInformationProperty argModel, PartyLocaleInformationPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // An id passed by the parent mapper is used directly instead of being rebuilt from the
        // DTO.
        PartyLocaleInformationPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Reached when no existing model was passed in, either because the parent found no
            // child with this id or because the one-argument overload was used.
            argModel = procureModel(modelId, IPartyLocaleInformationProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by a PartyLocaleInformationPropertyDAO,
        // otherwise this cast throws ClassCastException.
        PartyLocaleInformationPropertyDAO theDao = (PartyLocaleInformationPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setSequence(argDto.getSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // All four value fields are copied whatever the type, so the DTO alone decides every value
        // column, nulls included.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public PartyLocaleInformationProperty modelToDto(IPartyLocaleInformationProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PartyLocaleInformationProperty modelToDtoImpl(IPartyLocaleInformationProperty argModel,
        PartyLocaleInformationProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        // A null target gives a new DTO; a supplied one has each field below overwritten.
        if (argDto == null) {
            argDto = new PartyLocaleInformationProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        // Same DAO cast requirement as in dtoToModelImpl.
        PartyLocaleInformationPropertyDAO theDao = (PartyLocaleInformationPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setSequence(theDao.getSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }


}
