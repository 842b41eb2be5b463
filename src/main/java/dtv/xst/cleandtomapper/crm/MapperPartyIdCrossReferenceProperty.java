/*
 * Converts a single property of a party id cross-reference between its DTO and its model: a key
 * made of organization, party, alternate-id owner and property code, plus a type and string, date
 * and decimal value fields. It is normally called by MapperPartyIdCrossReference for each child,
 * but its public methods can also be used directly.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.PartyIdCrossReferenceProperty;
import dtv.xst.dao.crm.IPartyIdCrossReferenceProperty;
import dtv.xst.dao.crm.PartyIdCrossReferencePropertyId;
import dtv.xst.dao.crm.impl.PartyIdCrossReferencePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPartyIdCrossReferenceProperty extends AbstractCleanDTOMapper {
    /**
     * Shared singleton slot, set once by compare-and-set in getInstance.
     */
    private static AtomicReference<MapperPartyIdCrossReferenceProperty> ATOMICINSTANCE =
        new AtomicReference();

    /**
     * Lock-free lazy creation: a thread that loses the compare-and-set race drops its own mapper
     * and returns the stored one, so all callers share one instance.
     */
    public static MapperPartyIdCrossReferenceProperty getInstance() {
        MapperPartyIdCrossReferenceProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPartyIdCrossReferenceProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /** Return a dao model id for a PartyIdCrossReferenceProperty argDto. */
    public PartyIdCrossReferencePropertyId createModelId(PartyIdCrossReferenceProperty argDto) throws Exception {
        // The property code is the one field that sets this key apart from its parent
        // cross-reference's key, so properties under one parent differ only by code.
        PartyIdCrossReferencePropertyId id = new PartyIdCrossReferencePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPartyId(argDto.getPartyId());
        id.setAlternateIdOwner(argDto.getAlternateIdOwner());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IPartyIdCrossReferenceProperty dtoToModel(PartyIdCrossReferenceProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPartyIdCrossReferenceProperty dtoToModel(PartyIdCrossReferenceProperty argDto,
        IPartyIdCrossReferenceProperty argModel, PartyIdCrossReferencePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPartyIdCrossReferenceProperty dtoToModelImpl(PartyIdCrossReferenceProperty argDto,
        IPartyIdCrossReferenceProperty argModel, PartyIdCrossReferencePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // When the parent mapper supplies relModelId, that id is used instead of being rebuilt
        // here.
        PartyIdCrossReferencePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Reached when the parent found no existing child with this id, or when the
            // one-argument dtoToModel is used.
            argModel = procureModel(modelId, IPartyIdCrossReferenceProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Requires an IDataModelImpl backed by a PartyIdCrossReferencePropertyDAO; otherwise the
        // cast throws ClassCastException.
        PartyIdCrossReferencePropertyDAO theDao = (PartyIdCrossReferencePropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setAlternateIdOwner(argDto.getAlternateIdOwner());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // All four value fields are copied as they are, whatever the type says, so any unused
        // value columns follow the DTO as well.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public PartyIdCrossReferenceProperty modelToDto(IPartyIdCrossReferenceProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PartyIdCrossReferenceProperty modelToDtoImpl(IPartyIdCrossReferenceProperty argModel,
        PartyIdCrossReferenceProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        // A null target means a new DTO is built; a caller-supplied DTO is overwritten field by
        // field.
        if (argDto == null) {
            argDto = new PartyIdCrossReferenceProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        // Same DAO cast requirement as in dtoToModelImpl.
        PartyIdCrossReferencePropertyDAO theDao = (PartyIdCrossReferencePropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setAlternateIdOwner(theDao.getAlternateIdOwner());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }


}
