/*
 * Converts between the DocumentDefinition transfer object and its data model in both directions
 * through one shared mapper. The DTO-to-model path builds a three-part id, obtains or reuses a
 * model and overwrites the DAO's scalar fields. It then reconciles two child collections:
 * docDefProperties through MapperDocumentDefinitionProperties and properties through
 * MapperDocumentDefinitionProperty. The model-to-DTO path copies the same fields back and rebuilds
 * both child lists. MapperDocument calls this mapper for a document's definition.
 */
package dtv.xst.cleandtomapper.doc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.doc.DocumentDefinition;
import dtv.xst.cleandto.doc.DocumentDefinitionProperties;
import dtv.xst.cleandto.doc.DocumentDefinitionProperty;
import dtv.xst.dao.doc.DocumentDefinitionId;
import dtv.xst.dao.doc.DocumentDefinitionPropertiesId;
import dtv.xst.dao.doc.DocumentDefinitionPropertyId;
import dtv.xst.dao.doc.IDocumentDefinition;
import dtv.xst.dao.doc.IDocumentDefinitionProperties;
import dtv.xst.dao.doc.IDocumentDefinitionProperty;
import dtv.xst.dao.doc.impl.DocumentDefinitionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * This class is responsible for mapping between a DocumentDefinition DTO Object and a DocumentDefinition Data Model Object.
 */
public class MapperDocumentDefinition extends AbstractCleanDTOMapper {
	/**
	 * Filled by the first getInstance call; shared by all callers once set.
	 */
	private static AtomicReference<MapperDocumentDefinition> ATOMICINSTANCE = new AtomicReference<MapperDocumentDefinition>();

	public static MapperDocumentDefinition getInstance() {
		MapperDocumentDefinition mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperDocumentDefinition();
			// When threads race, compareAndSet lets one instance win and the others return it, so
			// every caller receives the same mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
	
	/**
	 * The key has three parts: organization id, series id and document type. Unlike a document's
	 * key, it carries no document id.
	 */
	public DocumentDefinitionId createModelId(DocumentDefinition argDto) throws Exception {
		DocumentDefinitionId id = new DocumentDefinitionId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setSeriesId(argDto.getSeriesId());
		id.setDocumentType(argDto.getDocumentType());
		return id;
	}

	/**
	 * Null model and id make dtoToModelImpl derive both from the DTO.
	 */
	public IDocumentDefinition dtoToModel(DocumentDefinition argDto) throws Exception {
		 return this.dtoToModel(argDto, null, null);
	}

	public IDocumentDefinition dtoToModel(DocumentDefinition argDto, IDocumentDefinition argModel, DocumentDefinitionId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Map the DTO into the Model
	 *
	 * @param argDto
	 * @param argModel
	 * @param argModelId
	 * @return IDocumentDefinition
	 * @throws Exception
	 */
	protected IDocumentDefinition dtoToModelImpl(DocumentDefinition argDto, IDocumentDefinition argModel, DocumentDefinitionId argModelId) throws Exception {

		if (argDto == null) {
			return null;
		}
		// createModelId is reached only after the null check, since it dereferences the DTO; an
		// explicit id from the caller takes precedence.
		DocumentDefinitionId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
		if (argModel == null) {
			// A model is procured for the id only when none is supplied; a supplied model is
			// updated in place.
			argModel = procureModel(modelId, IDocumentDefinition.class);
		}
		super.dtoToModelImpl(argDto, argModel, modelId);

		// The casts expect the model's DAO to be a DocumentDefinitionDAO. The key fields are
		// written again here, along with the issue and redeem date ranges and the descriptive
		// fields.
		DocumentDefinitionDAO theDao = (DocumentDefinitionDAO) ((IDataModelImpl) argModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setSeriesId(argDto.getSeriesId());
		theDao.setDocumentType(argDto.getDocumentType());
		theDao.setOrgCode(argDto.getOrgCode());
		theDao.setOrgValue(argDto.getOrgValue());
		theDao.setStartIssueDate(argDto.getStartIssueDate());
		theDao.setEndIssueDate(argDto.getEndIssueDate());
		theDao.setStartRedeemDate(argDto.getStartRedeemDate());
		theDao.setEndRedeemDate(argDto.getEndRedeemDate());
		theDao.setReceiptType(argDto.getReceiptType());
		theDao.setSegmentType(argDto.getSegmentType());
		theDao.setTextCodeValue(argDto.getTextCodeValue());
		theDao.setFileName(argDto.getFileName());
		theDao.setVendorId(argDto.getVendorId());
		theDao.setDescription(argDto.getDescription());

		// Reconciles the first child collection. Existing models are indexed by id before the list
		// is cleared, and then each DTO entry either reuses the model with a matching id or gets a
		// new one. Example: existing ids 1 and 2 with DTO ids 2 and 3 leave model 2 updated and
		// model 3 new, and 1 is dropped from the list. A duplicate id among existing entries makes
		// Collectors.toMap throw IllegalStateException.
		Map<DocumentDefinitionPropertiesId, IDocumentDefinitionProperties> mapOfDocumentDefinitionPropertiesModelsById = argModel.getDocDefProperties().stream().collect(Collectors.toMap(e-> (DocumentDefinitionPropertiesId)e.getObjectId(), e-> e));
		argModel.getDocDefProperties().clear();
        for (DocumentDefinitionProperties dtoDocumentDefinitionProperties : argDto.getDocDefProperties()) {
        	MapperDocumentDefinitionProperties mapperDocumentDefinitionProperties = MapperDocumentDefinitionProperties.getInstance();
        	DocumentDefinitionPropertiesId relModelId = mapperDocumentDefinitionProperties.createModelId(dtoDocumentDefinitionProperties);
        	IDocumentDefinitionProperties modelDocumentDefinitionProperties = mapperDocumentDefinitionProperties.dtoToModel(dtoDocumentDefinitionProperties, mapOfDocumentDefinitionPropertiesModelsById.get(relModelId), relModelId);
  		  	argModel.addDocumentDefinitionProperties(modelDocumentDefinitionProperties);
  	}

		// Same reconciliation for the second collection, run separately from the first; its ids
		// are DocumentDefinitionPropertyId and its children go through
		// MapperDocumentDefinitionProperty.
		Map<DocumentDefinitionPropertyId, IDocumentDefinitionProperty> mapOfDocumentDefinitionPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e-> (DocumentDefinitionPropertyId)e.getObjectId(), e-> e));
		argModel.getProperties().clear();
        for (DocumentDefinitionProperty dtoDocumentDefinitionProperty : argDto.getProperties()) {
        	MapperDocumentDefinitionProperty mapperDocumentDefinitionProperty = MapperDocumentDefinitionProperty.getInstance();
        	DocumentDefinitionPropertyId relModelId = mapperDocumentDefinitionProperty.createModelId(dtoDocumentDefinitionProperty);
        	IDocumentDefinitionProperty modelDocumentDefinitionProperty = mapperDocumentDefinitionProperty.dtoToModel(dtoDocumentDefinitionProperty, mapOfDocumentDefinitionPropertyModelsById.get(relModelId), relModelId);
  		  	argModel.addDocumentDefinitionProperty(modelDocumentDefinitionProperty);
  	}
		return argModel;
	}

	/**
	 * Always maps into a new DocumentDefinition.
	 */
	public DocumentDefinition modelToDto(IDocumentDefinition argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Map the Model into the DTO
	 *
	 * @param argModel, argDto
	 * @return DocumentDefinition
	 * @throws Exception
	 */
	protected DocumentDefinition modelToDtoImpl(IDocumentDefinition argModel, DocumentDefinition argDto) throws Exception {
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new DocumentDefinition();
		}
		super.modelToDtoImpl(argModel, argDto);

		DocumentDefinitionDAO theDao = (DocumentDefinitionDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setSeriesId(theDao.getSeriesId());
		argDto.setDocumentType(theDao.getDocumentType());
		argDto.setOrgCode(theDao.getOrgCode());
		argDto.setOrgValue(theDao.getOrgValue());
		argDto.setStartIssueDate(theDao.getStartIssueDate());
		argDto.setEndIssueDate(theDao.getEndIssueDate());
		argDto.setStartRedeemDate(theDao.getStartRedeemDate());
		argDto.setEndRedeemDate(theDao.getEndRedeemDate());
		argDto.setReceiptType(theDao.getReceiptType());
		argDto.setSegmentType(theDao.getSegmentType());
		argDto.setTextCodeValue(theDao.getTextCodeValue());
		argDto.setFileName(theDao.getFileName());
		argDto.setVendorId(theDao.getVendorId());
		argDto.setDescription(theDao.getDescription());

		// Each child list is rebuilt in the model's order and replaces the DTO's list outright, so
		// entries already on a passed-in DTO are not merged.
		List<DocumentDefinitionProperties> listDocumentDefinitionProperties = new ArrayList<>();
    	for (IDocumentDefinitionProperties modelDocumentDefinitionProperties : argModel.getDocDefProperties()) {
		  listDocumentDefinitionProperties.add(MapperDocumentDefinitionProperties.getInstance().modelToDto(modelDocumentDefinitionProperties));
	}
	argDto.setDocDefProperties(listDocumentDefinitionProperties);

		// The second list is built the same way from the model's properties.
		List<DocumentDefinitionProperty> listDocumentDefinitionProperty = new ArrayList<>();
    	for (IDocumentDefinitionProperty modelDocumentDefinitionProperty : argModel.getProperties()) {
		  listDocumentDefinitionProperty.add(MapperDocumentDefinitionProperty.getInstance().modelToDto(modelDocumentDefinitionProperty));
	}
	argDto.setProperties(listDocumentDefinitionProperty);
		return argDto;
	}
}
