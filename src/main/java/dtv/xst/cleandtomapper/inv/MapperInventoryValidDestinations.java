/*
 * Converts inventory valid-destination records between their DTO form and the persistence model,
 * in both directions, including their nested property children. dtoToModel takes or derives a
 * six-part key, reuses a given model or procures one for that key, and copies the scalar columns
 * onto the model's DAO. It then rebuilds the property collection, matching existing children by id
 * and handing each DTO child to MapperInventoryValidDestinationsProperty. modelToDto reads the
 * same columns back from the DAO and converts every child through that same property mapper, and
 * getInstance hands out one lazily created shared mapper.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryValidDestinations;
import dtv.xst.cleandto.inv.InventoryValidDestinationsProperty;
import dtv.xst.dao.inv.IInventoryValidDestinations;
import dtv.xst.dao.inv.IInventoryValidDestinationsProperty;
import dtv.xst.dao.inv.InventoryValidDestinationsId;
import dtv.xst.dao.inv.InventoryValidDestinationsPropertyId;
import dtv.xst.dao.inv.impl.InventoryValidDestinationsDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for InventoryValidDestinations
 */

public class MapperInventoryValidDestinations extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper once getInstance has created it; it stays empty until the first
     * call.
     */
    private static AtomicReference<MapperInventoryValidDestinations> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * A candidate is built only when nothing is stored yet; if another thread stores its own
     * first, compareAndSet fails and the stored one is returned instead, so concurrent first
     * callers all end up with the same instance and the losing candidate is simply dropped.
     */
    public static MapperInventoryValidDestinations getInstance() {
        MapperInventoryValidDestinations mapper = ATOMICINSTANCE.get();
        if (mapper == null) {

            mapper = new MapperInventoryValidDestinations();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Copies the organization, retail location, document type, subtype, destination type and
     * destination id into a new key; argDto must be non-null because its getters are called
     * directly.
     */
    public InventoryValidDestinationsId createModelId(InventoryValidDestinations argDto) throws Exception {

        InventoryValidDestinationsId id = new InventoryValidDestinationsId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setDocumentTypeCode(argDto.getDocumentTypeCode());
        id.setDocumentSubtypeCode(argDto.getDocumentSubtypeCode());
        id.setDestinationTypeEnum(argDto.getDestinationTypeEnum());
        id.setDestinationId(argDto.getDestinationId());
        return id;

    }

    /**
     * With no model and no id, the key is derived from the DTO and a model is procured for it.
     */
    public IInventoryValidDestinations dtoToModel(InventoryValidDestinations argDto) throws Exception {

        return dtoToModel(argDto, null, null);

    }

    public IInventoryValidDestinations dtoToModel(InventoryValidDestinations argDto,IInventoryValidDestinations argModel, InventoryValidDestinationsId argModelId) throws Exception {


        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO. A supplied id takes precedence over the one derived from the
     * DTO, and a supplied model is updated in place rather than procuring a new one.
     */
    protected IInventoryValidDestinations dtoToModelImpl(InventoryValidDestinations argDto, IInventoryValidDestinations argModel, InventoryValidDestinationsId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        InventoryValidDestinationsId modelId = (argModelId != null)?argModelId:createModelId(argDto);

        if(argModel == null) {
            argModel = procureModel(modelId,IInventoryValidDestinations.class);
        }

        // The superclass step runs before the column copies below, so any value it writes to these
        // same DAO columns is overwritten by the DTO's value.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast needs a model backed by IDataModelImpl whose DAO is an
        // InventoryValidDestinationsDAO, otherwise a ClassCastException is thrown. The key columns
        // are taken from the DTO even when the caller passed a different argModelId.
        InventoryValidDestinationsDAO theDao = (InventoryValidDestinationsDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setDocumentSubtypeCode(argDto.getDocumentSubtypeCode());
        theDao.setDestinationTypeEnum(argDto.getDestinationTypeEnum());
        theDao.setDestinationId(argDto.getDestinationId());
        theDao.setDescription(argDto.getDescription());
        theDao.setSortOrder(argDto.getSortOrder());

        // The current children are indexed by object id before the collection is cleared; building
        // the map after the clear would leave it empty and every child would be procured anew.
        // Collectors.toMap throws IllegalStateException if two existing children share an id.
        Map<InventoryValidDestinationsPropertyId, IInventoryValidDestinationsProperty> mapOfInventoryValidDestinationsPropertyModelsById =
                argModel.getProperties().stream()
                        .collect(Collectors.toMap(e -> (InventoryValidDestinationsPropertyId) e.getObjectId(), e -> e));

        // Only children that the DTO lists are put back by the loop below, so a child missing from
        // the DTO is left out of the collection.
        argModel.getProperties().clear();

        for (InventoryValidDestinationsProperty dtoInventoryValidDestinationsProperty :  argDto.getProperties()) {
            MapperInventoryValidDestinationsProperty mapperInventoryValidDestinationsProperty = MapperInventoryValidDestinationsProperty.getInstance();

            // Example: a DTO property whose seven key fields equal an existing child's id gets
            // that child from the map and updates it in place; with no match, get returns null and
            // the property mapper procures a model for relModelId.
            InventoryValidDestinationsPropertyId relModelId = mapperInventoryValidDestinationsProperty.createModelId(dtoInventoryValidDestinationsProperty);
            IInventoryValidDestinationsProperty modelInventoryValidDestinationsProperty = mapperInventoryValidDestinationsProperty.dtoToModel(dtoInventoryValidDestinationsProperty,
                    mapOfInventoryValidDestinationsPropertyModelsById.get(relModelId),
                    relModelId);
            argModel.addInventoryValidDestinationsProperty(modelInventoryValidDestinationsProperty);
        }

        return argModel;
    }

    /**
     * The public path always starts from a fresh DTO.
     */
    public InventoryValidDestinations modelToDto(IInventoryValidDestinations argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected InventoryValidDestinations modelToDtoImpl(IInventoryValidDestinations argModel, InventoryValidDestinations argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new InventoryValidDestinations();
        }

        super.modelToDtoImpl(argModel, argDto);
        InventoryValidDestinationsDAO theDao = (InventoryValidDestinationsDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setDocumentSubtypeCode(theDao.getDocumentSubtypeCode());
        argDto.setDestinationTypeEnum(theDao.getDestinationTypeEnum());
        argDto.setDestinationId(theDao.getDestinationId());
        argDto.setDescription(theDao.getDescription());
        argDto.setSortOrder(theDao.getSortOrder());

        // A new list is built on every call, in the model's iteration order; a model with no
        // properties yields an empty list rather than null.
        List<InventoryValidDestinationsProperty> listInventoryValidDestinationsProperty = new ArrayList<>();
        for(IInventoryValidDestinationsProperty modelInventoryValidDestinationsProperty : argModel.getProperties()) {
            listInventoryValidDestinationsProperty.add(MapperInventoryValidDestinationsProperty.getInstance().modelToDto(modelInventoryValidDestinationsProperty));
        }
        argDto.setProperties(listInventoryValidDestinationsProperty);

        return argDto;
    }

}
