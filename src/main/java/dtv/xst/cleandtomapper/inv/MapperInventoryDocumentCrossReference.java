/*
 * Converts an inventory document cross-reference, meaning a link from one document line to a line
 * of another document, between its transfer form and its persistent model through one shared
 * instance. dtoToModel uses a supplied or procured model, writes the link fields into the backing
 * DAO, then rebuilds the property list, reusing properties whose ids match. modelToDto copies the
 * same fields back and builds a fresh property list through the property mapper.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryDocumentCrossReference;
import dtv.xst.cleandto.inv.InventoryDocumentCrossReferenceProperty;
import dtv.xst.dao.inv.IInventoryDocumentCrossReference;
import dtv.xst.dao.inv.IInventoryDocumentCrossReferenceProperty;
import dtv.xst.dao.inv.InventoryDocumentCrossReferenceId;
import dtv.xst.dao.inv.InventoryDocumentCrossReferencePropertyId;
import dtv.xst.dao.inv.impl.InventoryDocumentCrossReferenceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * \brief This mapper is for mapping the clean DTO (Data Transfer Object), InventoryDocumentCrossReference(dtv.xst.cleandto.inv.InventoryDocumentCrossReference) to and from is
 *        Corresponding document object (dtv.xst.dao.inv.IInventoryDocumentCrossReference).
 */
public class MapperInventoryDocumentCrossReference extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper; it is null until getInstance first runs.
     */
    private static AtomicReference<MapperInventoryDocumentCrossReference> ATOMICINSTANCE = new AtomicReference<MapperInventoryDocumentCrossReference>();

    /**
     * Lazy, lock-free creation; if two threads race, the compareAndSet loser drops its own
     * instance and returns the winner's.
     */
    public static MapperInventoryDocumentCrossReference getInstance() {
        MapperInventoryDocumentCrossReference mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryDocumentCrossReference();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key has five parts, so each line of a document carries its own cross-reference; argDto
     * must be non-null here.
     */
    public InventoryDocumentCrossReferenceId createModelId(InventoryDocumentCrossReference argDto) throws Exception {
        InventoryDocumentCrossReferenceId id = new InventoryDocumentCrossReferenceId();
        
        // ATTRIBUTES

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setDocumentId(argDto.getDocumentId());
        id.setDocumentTypeCode(argDto.getDocumentTypeCode());
        id.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());

        return id;
    }

    public IInventoryDocumentCrossReference dtoToModel(InventoryDocumentCrossReference argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IInventoryDocumentCrossReference dtoToModel(InventoryDocumentCrossReference argDto,
            IInventoryDocumentCrossReference argModel,
            InventoryDocumentCrossReferenceId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IInventoryDocumentCrossReference dtoToModelImpl(InventoryDocumentCrossReference argDto,
            IInventoryDocumentCrossReference argModel,
            InventoryDocumentCrossReferenceId argModelId) throws Exception {

        // A null DTO returns null before any id is built, which keeps createModelId from seeing
        // null.
        if (argDto == null) {
            return null;
        }

        // A passed id is used as given, otherwise the key is derived from the DTO's five key
        // fields.
        InventoryDocumentCrossReferenceId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Procures a model by key only when the caller gave none.
            argModel = procureModel(modelId, IInventoryDocumentCrossReference.class);
        }

        // Base-mapper processing runs first, so the DAO writes below take precedence for shared
        // fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Fails with a ClassCastException unless the model is an IDataModelImpl backed by an
        // InventoryDocumentCrossReferenceDAO.
        InventoryDocumentCrossReferenceDAO theDao = (InventoryDocumentCrossReferenceDAO)((IDataModelImpl)argModel).getDAO();

        // ATTRIBUTES

        theDao.setOrganizationId(argDto.getOrganizationId());
        // Key fields come from the DTO even when a different id was supplied.
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        // The five cross-ref fields identify the line on the other document that this record
        // points to.
        theDao.setCrossRefOrganizationId(argDto.getCrossRefOrganizationId());
        theDao.setCrossRefDocumentId(argDto.getCrossRefDocumentId());
        theDao.setCrossRefLineNumber(argDto.getCrossRefLineNumber());
        theDao.setCrossRefDocumentTypeCode(argDto.getCrossRefDocumentTypeCode());
        theDao.setCrossRefRetailLocationId(argDto.getCrossRefRetailLocationId());

        // LOGICAL COLLECTIONS
        
        Map<InventoryDocumentCrossReferencePropertyId, IInventoryDocumentCrossReferenceProperty> mapOfInventoryDocumentCrossReferencePropertyModelsById =
                argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (InventoryDocumentCrossReferencePropertyId) e.getObjectId(), e -> e));
        // The map of existing properties is taken before clearing; duplicate property ids among
        // them make toMap throw IllegalStateException.
        argModel.getProperties().clear();
        
        // A DTO property whose key matches an existing one updates that model; unmatched keys get
        // new models, and existing properties absent from the DTO are dropped.
        for (InventoryDocumentCrossReferenceProperty dtoInventoryDocumentCrossReferenceProperty : argDto.getProperties()) {
            MapperInventoryDocumentCrossReferenceProperty mapperInventoryDocumentCrossReferenceProperty = MapperInventoryDocumentCrossReferenceProperty.getInstance();
            InventoryDocumentCrossReferencePropertyId relModelId = mapperInventoryDocumentCrossReferenceProperty.createModelId(dtoInventoryDocumentCrossReferenceProperty);
            IInventoryDocumentCrossReferenceProperty modelInventoryDocumentCrossReferenceProperty =
                    mapperInventoryDocumentCrossReferenceProperty.dtoToModel(dtoInventoryDocumentCrossReferenceProperty,
                    mapOfInventoryDocumentCrossReferencePropertyModelsById.get(relModelId),
                    relModelId);
            // Properties are re-added in DTO order.
            argModel.addInventoryDocumentCrossReferenceProperty(modelInventoryDocumentCrossReferenceProperty);
        }

        // Returns the same model instance that was passed in, when one was passed.
        return argModel;
    }

    public InventoryDocumentCrossReference modelToDto(IInventoryDocumentCrossReference argModel) throws Exception {
        // Passes no target, so a new DTO is always created.
        return modelToDtoImpl(argModel, null);
    }

    protected InventoryDocumentCrossReference modelToDtoImpl(IInventoryDocumentCrossReference argModel, InventoryDocumentCrossReference argDto) throws Exception {

        // A null model yields null.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new InventoryDocumentCrossReference();
        }

        // The base mapper fills its fields first; the copies below overwrite any overlap.
        super.modelToDtoImpl(argModel, argDto);

        // Reads use the same DAO cast as the write direction.
        InventoryDocumentCrossReferenceDAO theDao = (InventoryDocumentCrossReferenceDAO)((IDataModelImpl)argModel).getDAO();

        // ATTRIBUTES

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setDocumentId(theDao.getDocumentId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());
        argDto.setCrossRefOrganizationId(theDao.getCrossRefOrganizationId());
        argDto.setCrossRefDocumentId(theDao.getCrossRefDocumentId());
        argDto.setCrossRefLineNumber(theDao.getCrossRefLineNumber());
        argDto.setCrossRefDocumentTypeCode(theDao.getCrossRefDocumentTypeCode());
        argDto.setCrossRefRetailLocationId(theDao.getCrossRefRetailLocationId());

        // LOGICAL COLLECTIONS
        
        List<InventoryDocumentCrossReferenceProperty> listInventoryDocumentCrossReferenceProperty = new ArrayList<InventoryDocumentCrossReferenceProperty>();
        // A fresh list replaces the DTO's property list; an empty model list gives an empty list,
        // not null.
        for (IInventoryDocumentCrossReferenceProperty modelInventoryDocumentCrossReferenceProperty : argModel.getProperties()) {
            listInventoryDocumentCrossReferenceProperty.add(MapperInventoryDocumentCrossReferenceProperty.getInstance().modelToDto(modelInventoryDocumentCrossReferenceProperty));
        }
        argDto.setProperties(listInventoryDocumentCrossReferenceProperty);

        // Returns the filled DTO, which is new when called through modelToDto.
        return argDto;
    }
}
