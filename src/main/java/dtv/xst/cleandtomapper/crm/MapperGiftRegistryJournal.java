/*
 * Converts a gift registry journal entry between its DTO and its persistence model, together with
 * its child properties. An entry is keyed by organization and journal sequence and carries the
 * registry id, action code, registry status and the retail location, workstation, business date
 * and sequence of a transaction. dtoToModel copies these onto the model's DAO and then rebuilds
 * the property collection through MapperGiftRegistryJournalProperty. modelToDto reads them back
 * and converts each child model through the same property mapper.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.GiftRegistryJournal;
import dtv.xst.cleandto.crm.GiftRegistryJournalProperty;
import dtv.xst.dao.crm.GiftRegistryJournalId;
import dtv.xst.dao.crm.GiftRegistryJournalPropertyId;
import dtv.xst.dao.crm.IGiftRegistryJournal;
import dtv.xst.dao.crm.IGiftRegistryJournalProperty;
import dtv.xst.dao.crm.impl.GiftRegistryJournalDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperGiftRegistryJournal extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperGiftRegistryJournal> ATOMICINSTANCE =
    new AtomicReference<>();

    public static MapperGiftRegistryJournal getInstance() {
        MapperGiftRegistryJournal mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperGiftRegistryJournal();
            // Losing the compareAndSet race means another thread's instance is already stored;
            // that one is returned, so exactly one mapper is ever handed out.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is only organization and journal sequence; registry id and the transaction fields
     * are ordinary data and play no part in identifying the entry.
     */
    public GiftRegistryJournalId createModelId(GiftRegistryJournal argDto) throws Exception {

        GiftRegistryJournalId id = new GiftRegistryJournalId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setJournalSequence(argDto.getJournalSequence());

        return id;
    }

    public IGiftRegistryJournal dtoToModel(GiftRegistryJournal argDto)
        throws Exception  {
        return dtoToModel(argDto, null, null);
    }


    public IGiftRegistryJournal dtoToModel(GiftRegistryJournal argDto,
        IGiftRegistryJournal argModel, GiftRegistryJournalId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IGiftRegistryJournal dtoToModelImpl(GiftRegistryJournal argDto,
        IGiftRegistryJournal argModel, GiftRegistryJournalId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // A caller-supplied id is used as given, even if it disagrees with the DTO's key fields;
        // only a null id is rebuilt from the DTO.
        GiftRegistryJournalId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IGiftRegistryJournal.class);
        }

        // The superclass step comes before the field copies below, so for any field both touch,
        // the DTO value written here is the one left on the DAO.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl backed by a GiftRegistryJournalDAO, or this cast
        // throws ClassCastException.
        GiftRegistryJournalDAO theDao = (GiftRegistryJournalDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setJournalSequence(argDto.getJournalSequence());
        theDao.setRegistryId(argDto.getRegistryId());
        theDao.setActionCode(argDto.getActionCode());
        theDao.setRegistryStatus(argDto.getRegistryStatus());
        theDao.setTransRetailLocationId(argDto.getTransRetailLocationId());
        theDao.setTransWorkstationId(argDto.getTransWorkstationId());
        theDao.setTransBusinessDate(argDto.getTransBusinessDate());
        theDao.setTransSequence(argDto.getTransSequence());

        // Existing children are indexed by object id before the clear below empties the same
        // collection; without this map every DTO property would get a newly procured model, and
        // duplicate ids make Collectors.toMap throw IllegalStateException.
        Map<GiftRegistryJournalPropertyId, IGiftRegistryJournalProperty> mapOfGiftRegistryJournalPropertyModelsById =
        argModel.getProperties().stream().collect(Collectors.toMap(e -> (GiftRegistryJournalPropertyId) e.getObjectId(), e -> e));

        // Clean up the collection so we can just add all the dom objects back into a fresh collection.
        argModel.getProperties().clear();

        // The rebuilt collection holds exactly the DTO's properties: with existing codes X and Y
        // and DTO codes Y and Z, Y's model is updated in place, Z is procured, and X is not added
        // back.
        for(GiftRegistryJournalProperty dtoGiftRegistryJournalProperty : argDto.getProperties()) {
            MapperGiftRegistryJournalProperty mapperGiftRegistryJournalProperty = MapperGiftRegistryJournalProperty.getInstance();
            GiftRegistryJournalPropertyId relModelId = mapperGiftRegistryJournalProperty.createModelId(dtoGiftRegistryJournalProperty);
            IGiftRegistryJournalProperty modelGiftRegistryJournalProperty = mapperGiftRegistryJournalProperty
            .dtoToModel(dtoGiftRegistryJournalProperty,
            mapOfGiftRegistryJournalPropertyModelsById
            .get(relModelId), relModelId);
            argModel.addGiftRegistryJournalProperty(modelGiftRegistryJournalProperty);
        }

        return argModel;
    }

    public GiftRegistryJournal modelToDto(IGiftRegistryJournal argModel)
        throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected GiftRegistryJournal modelToDtoImpl(IGiftRegistryJournal argModel,
        GiftRegistryJournal argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new GiftRegistryJournal();
        }

        super.modelToDtoImpl(argModel, argDto);
        GiftRegistryJournalDAO theDao = (GiftRegistryJournalDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setJournalSequence(theDao.getJournalSequence());
        argDto.setRegistryId(theDao.getRegistryId());
        argDto.setActionCode(theDao.getActionCode());
        argDto.setRegistryStatus(theDao.getRegistryStatus());
        argDto.setTransRetailLocationId(theDao.getTransRetailLocationId());
        argDto.setTransWorkstationId(theDao.getTransWorkstationId());
        argDto.setTransBusinessDate(theDao.getTransBusinessDate());
        argDto.setTransSequence(theDao.getTransSequence());

        // A new list replaces whatever properties the target DTO held, so repeated calls do not
        // accumulate entries.
        List<GiftRegistryJournalProperty> listGiftRegistryJournalProperty = new ArrayList<>();

        for (IGiftRegistryJournalProperty modelGiftRegistryJournalProperty : argModel.getProperties()) {
            listGiftRegistryJournalProperty.add(MapperGiftRegistryJournalProperty.getInstance().modelToDto(modelGiftRegistryJournalProperty));
        }

        argDto.setProperties(listGiftRegistryJournalProperty);

        return argDto;
    }
}
