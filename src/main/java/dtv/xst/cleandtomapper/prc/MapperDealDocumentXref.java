/*
 * Converts between the clean DTO DealDocumentXref and the model IDealDocumentXref, covering its
 * six scalar fields and three child collections: deals, document definitions and properties.
 * Scalars go through the model's DealDocumentXrefDAO. Each child is converted by the shared
 * instance of its own mapper, MapperDeal, MapperDocumentDefinition or
 * MapperDealDocumentXrefProperty. In the DTO-to-model direction, existing child models are indexed
 * by object id before each collection is cleared. Each DTO child is then matched by its computed
 * id, so matching models are updated in place and the rest are newly procured. Model-to-DTO builds
 * fresh lists in the model's iteration order.
 */
package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.doc.DocumentDefinition;
import dtv.xst.cleandto.prc.Deal;
import dtv.xst.cleandto.prc.DealDocumentXref;
import dtv.xst.cleandto.prc.DealDocumentXrefProperty;
import dtv.xst.cleandtomapper.doc.MapperDocumentDefinition;
import dtv.xst.dao.doc.DocumentDefinitionId;
import dtv.xst.dao.doc.IDocumentDefinition;
import dtv.xst.dao.prc.DealDocumentXrefId;
import dtv.xst.dao.prc.DealDocumentXrefPropertyId;
import dtv.xst.dao.prc.DealId;
import dtv.xst.dao.prc.IDeal;
import dtv.xst.dao.prc.IDealDocumentXref;
import dtv.xst.dao.prc.IDealDocumentXrefProperty;
import dtv.xst.dao.prc.impl.DealDocumentXrefDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDealDocumentXref extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper; it is null until the first getInstance call.
     */
    private static AtomicReference<MapperDealDocumentXref> ATOMICINSTANCE = new AtomicReference<MapperDealDocumentXref>();

    public MapperDealDocumentXref() {
        super();
    }

    /**
     * getInstance
     * @return MapperDealDocumentXref
     */
    public static MapperDealDocumentXref getInstance() {
        MapperDealDocumentXref mapper = (MapperDealDocumentXref)ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDealDocumentXref();
            // Only one racing thread wins the store. The others discard their new mapper and
            // return the stored one, so all callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, (MapperDealDocumentXref)mapper)) {
                mapper = (MapperDealDocumentXref)ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * createModelId
     * @param argDto DealDocumentXref
     * @throws Exception
     * @return DealDocumentXrefId
     */
    public DealDocumentXrefId createModelId(DealDocumentXref argDto) throws Exception {
        // The key is organization id, deal id, series id and document type. The org code, org
        // value and child collections are not part of it.
        DealDocumentXrefId id = new DealDocumentXrefId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDealId(argDto.getDealId());
        id.setSeriesId(argDto.getSeriesId());
        id.setDocumentType(argDto.getDocumentType());

        return id;
    }

    /**
     * dtoToModel
     * @param argDto DealDocumentXref
     * @throws Exception
     * @return IDealDocumentXref
     */
    public IDealDocumentXref dtoToModel(DealDocumentXref argDto) throws Exception   {
        return dtoToModel(argDto, null, null);
    }

    /**
     * dtoToModel
     * @param argDto DealDocumentXref
     * @param argModel IDealDocumentXref
     * @param argModelId DealDocumentXrefId
     * @throws Exception
     * @return IDealDocumentXref
     */
    public IDealDocumentXref dtoToModel(DealDocumentXref argDto, IDealDocumentXref argModel, DealDocumentXrefId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * dtoToModelImpl
     * @param argDto DealDocumentXref
     * @param argModel IDealDocumentXref
     * @param argModelId DealDocumentXrefId
     * @throws Exception
     * @return IDealDocumentXref
     */
    protected IDealDocumentXref dtoToModelImpl(DealDocumentXref argDto, IDealDocumentXref argModel, DealDocumentXrefId argModelId) throws Exception {
        if (argDto == null) return null;
        // A supplied id is used as given. Otherwise the key is derived from the DTO, which is
        // known to be non-null because of the check above.
        DealDocumentXrefId modelId = (argModelId != null) ? (DealDocumentXrefId)argModelId : createModelId(argDto);
        if (argModel == null) { argModel = (IDealDocumentXref)procureModel(modelId, IDealDocumentXref.class); }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Requires the model to implement IDataModelImpl with a DealDocumentXrefDAO behind it, or
        // the casts throw ClassCastException.
        DealDocumentXrefDAO theDao  = 
            (DealDocumentXrefDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId (argDto.getOrganizationId());
        theDao.setDealId (argDto.getDealId());
        theDao.setSeriesId (argDto.getSeriesId());
        theDao.setDocumentType (argDto.getDocumentType());
        theDao.setOrgCode (argDto.getOrgCode());
        theDao.setOrgValue (argDto.getOrgValue());
        // The index must be taken before the clear below so existing deal models can still be
        // found. Example: the model holds deals with ids A and C and the DTO lists A and B. A
        // reuses its model, B gets null and is procured by MapperDeal, and C is not added back.
        // Two existing deals with the same id make Collectors.toMap throw IllegalStateException.
        Map<DealId, IDeal> mapOfDealModelsById = argModel.getDeals().stream().collect(
            Collectors.toMap(e -> (DealId)e.getObjectId(), e -> e));
        // After this clear, the collection ends up holding exactly the DTO's deals, in DTO order.
        argModel.getDeals().clear();
        for (Deal dtoDeal : argDto.getDeals()) {
            MapperDeal mapperDeal = MapperDeal.getInstance();
            DealId relModelId = (mapperDeal).createModelId(dtoDeal);

            // The id from createModelId is passed in as well, so MapperDeal does not derive it a
            // second time. A null from the map means no existing model and makes the child mapper
            // procure one.
            IDeal modelDeal  = (mapperDeal).dtoToModel(dtoDeal, mapOfDealModelsById.get(relModelId), relModelId);
            argModel.addDeal(modelDeal);
        }

            // The same index, clear and rebuild steps are applied to document definitions, keyed
            // by DocumentDefinitionId.
            Map<DocumentDefinitionId, IDocumentDefinition> mapOfDocumentDefinitionModelsById = argModel.getDocDefinitions().stream().collect(
            Collectors.toMap(e -> (DocumentDefinitionId)e.getObjectId(), e -> e));
        argModel.getDocDefinitions().clear();
        for (DocumentDefinition dtoDocumentDefinition : argDto.getDocDefinitions()) {
            MapperDocumentDefinition mapperDocumentDefinition = MapperDocumentDefinition.getInstance();
            DocumentDefinitionId relModelId = (mapperDocumentDefinition).createModelId(dtoDocumentDefinition);

            IDocumentDefinition modelDocumentDefinition  = (mapperDocumentDefinition).dtoToModel(dtoDocumentDefinition, mapOfDocumentDefinitionModelsById.get(relModelId), relModelId);
            argModel.addDocumentDefinition(modelDocumentDefinition);
        }

            // Properties are rebuilt the same way. Their ids add a property code to this record's
            // key fields, so entries that differ only in property code stay apart.
            Map<DealDocumentXrefPropertyId, IDealDocumentXrefProperty> mapOfDealDocumentXrefPropertyModelsById = argModel.getProperties().stream().collect(
            Collectors.toMap(e -> (DealDocumentXrefPropertyId)e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        for (DealDocumentXrefProperty dtoDealDocumentXrefProperty : argDto.getProperties()) {
            MapperDealDocumentXrefProperty mapperDealDocumentXrefProperty = MapperDealDocumentXrefProperty.getInstance();
            DealDocumentXrefPropertyId relModelId = (mapperDealDocumentXrefProperty).createModelId(dtoDealDocumentXrefProperty);

            IDealDocumentXrefProperty modelDealDocumentXrefProperty  = (mapperDealDocumentXrefProperty).dtoToModel(dtoDealDocumentXrefProperty, mapOfDealDocumentXrefPropertyModelsById.get(relModelId), relModelId);
            argModel.addDealDocumentXrefProperty(modelDealDocumentXrefProperty);
        }
        return argModel;
    }

    /**
     * modelToDto
     * @param argModel IDealDocumentXref
     * @throws Exception
     * @return DealDocumentXref
     */
    public DealDocumentXref modelToDto(IDealDocumentXref argModel) throws Exception   {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * modelToDtoImpl
     * @param argModel IDealDocumentXref
     * @param argDto DealDocumentXref
     * @throws Exception
     * @return DealDocumentXref
     */
    protected DealDocumentXref modelToDtoImpl(IDealDocumentXref argModel, DealDocumentXref argDto) throws Exception {
        if (argModel == null) return null;
        if (argDto == null) { argDto = new DealDocumentXref(); }
        super.modelToDtoImpl(argModel, argDto);
        DealDocumentXrefDAO theDao  = 
            (DealDocumentXrefDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId (theDao.getOrganizationId());
        argDto.setDealId (theDao.getDealId());
        argDto.setSeriesId (theDao.getSeriesId());
        argDto.setDocumentType (theDao.getDocumentType());
        argDto.setOrgCode (theDao.getOrgCode());
        argDto.setOrgValue (theDao.getOrgValue());
        // Each child list is freshly built and replaces whatever list the DTO held. Every child
        // goes through its mapper's modelToDto, which is given no target DTO, so a new child DTO
        // is made each time.
        List<Deal> listDeal = new ArrayList<>();
        for (IDeal modelDeal : argModel.getDeals()) {
            listDeal.add(MapperDeal.getInstance().modelToDto(modelDeal));
        }
        argDto.setDeals(listDeal);
        List<DocumentDefinition> listDocumentDefinition = new ArrayList<>();
        for (IDocumentDefinition modelDocumentDefinition : argModel.getDocDefinitions()) {
            listDocumentDefinition.add(MapperDocumentDefinition.getInstance().modelToDto(modelDocumentDefinition));
        }
        argDto.setDocDefinitions(listDocumentDefinition);
        List<DealDocumentXrefProperty> listDealDocumentXrefProperty = new ArrayList<>();
        for (IDealDocumentXrefProperty modelDealDocumentXrefProperty : argModel.getProperties()) {
            listDealDocumentXrefProperty.add(MapperDealDocumentXrefProperty.getInstance().modelToDto(modelDealDocumentXrefProperty));
        }
        argDto.setProperties(listDealDocumentXrefProperty);
        return argDto;
    }
}
