/*
 * Converts one gift registry journal property between its DTO and its persistence model. Its key
 * is the parent journal's organization and journal sequence plus a property code. With no
 * children, each direction is a flat copy of key, type and value fields through the DAO.
 * MapperGiftRegistryJournal calls it for each property, supplying the id and any matching existing
 * model.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.GiftRegistryJournalProperty;
import dtv.xst.dao.crm.GiftRegistryJournalPropertyId;
import dtv.xst.dao.crm.IGiftRegistryJournalProperty;
import dtv.xst.dao.crm.impl.GiftRegistryJournalPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper between gift registry journal property DTOs and models.
 */
public class MapperGiftRegistryJournalProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperGiftRegistryJournalProperty> ATOMICINSTANCE =
    new AtomicReference<>();

    public static MapperGiftRegistryJournalProperty getInstance() {
        MapperGiftRegistryJournalProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperGiftRegistryJournalProperty();
            // If another thread stored an instance first, this call's new one is dropped and the
            // stored one returned.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The parent journal's two key fields plus the property code; the parent journal mapper uses
     * this to look up an existing child before calling dtoToModel.
     */
    public GiftRegistryJournalPropertyId createModelId(GiftRegistryJournalProperty argDto) throws Exception {

        GiftRegistryJournalPropertyId id = new GiftRegistryJournalPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setJournalSequence(argDto.getJournalSequence());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IGiftRegistryJournalProperty dtoToModel(GiftRegistryJournalProperty argDto)
        throws Exception  {
        return dtoToModel(argDto, null, null);
    }


    public IGiftRegistryJournalProperty dtoToModel(GiftRegistryJournalProperty argDto,
        IGiftRegistryJournalProperty argModel, GiftRegistryJournalPropertyId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IGiftRegistryJournalProperty dtoToModelImpl(GiftRegistryJournalProperty argDto,
        IGiftRegistryJournalProperty argModel, GiftRegistryJournalPropertyId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // The parent passes the id it already built, so it is rebuilt here only on the
        // one-argument path, where it is null.
        GiftRegistryJournalPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Reached only when the parent found no existing child under this id or the caller
            // passed no model.
            argModel = procureModel(modelId, IGiftRegistryJournalProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a GiftRegistryJournalPropertyDAO, or
        // the cast throws ClassCastException.
        GiftRegistryJournalPropertyDAO theDao = (GiftRegistryJournalPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setJournalSequence(argDto.getJournalSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and the string, date and decimal values are each copied as they are, with no
        // value cleared or chosen based on the type.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public GiftRegistryJournalProperty modelToDto(IGiftRegistryJournalProperty argModel)
        throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected GiftRegistryJournalProperty modelToDtoImpl(IGiftRegistryJournalProperty argModel,
        GiftRegistryJournalProperty argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        // modelToDto always passes null here, so a new DTO is created; a caller-supplied DTO would
        // be overwritten field by field.
        if (argDto == null) {
            argDto = new GiftRegistryJournalProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        GiftRegistryJournalPropertyDAO theDao = (GiftRegistryJournalPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setJournalSequence(theDao.getJournalSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
