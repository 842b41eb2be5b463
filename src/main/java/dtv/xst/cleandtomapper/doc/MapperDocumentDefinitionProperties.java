/*
 * Converts between the DocumentDefinitionProperties transfer object and its data model in both
 * directions through one shared mapper. MapperDocumentDefinition calls it for each entry of a
 * definition's docDefProperties. Going in, a four-part id ending in a sequence locates or creates
 * the model, the typed value fields are copied to the DAO, and nested entries are reconciled
 * through MapperDocumentDefinitionPropertiesProperty. Going out, the same fields and nested
 * entries are copied back into a new DTO.
 */
package dtv.xst.cleandtomapper.doc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.doc.DocumentDefinitionProperties;
import dtv.xst.cleandto.doc.DocumentDefinitionPropertiesProperty;
import dtv.xst.dao.doc.DocumentDefinitionPropertiesId;
import dtv.xst.dao.doc.DocumentDefinitionPropertiesPropertyId;
import dtv.xst.dao.doc.IDocumentDefinitionProperties;
import dtv.xst.dao.doc.IDocumentDefinitionPropertiesProperty;
import dtv.xst.dao.doc.impl.DocumentDefinitionPropertiesDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * This class is responsible for mapping between a DocumentDefinitionProperties DTO Object and a DocumentDefinitionProperties Data Model Object.
 */
public class MapperDocumentDefinitionProperties extends AbstractCleanDTOMapper {
	/**
	 * Empty until getInstance first runs; after that it holds the shared mapper.
	 */
	private static AtomicReference<MapperDocumentDefinitionProperties> ATOMICINSTANCE = new AtomicReference<MapperDocumentDefinitionProperties>();

	public static MapperDocumentDefinitionProperties getInstance() {
		MapperDocumentDefinitionProperties mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperDocumentDefinitionProperties();
			// A thread that loses the compareAndSet race drops its own instance and returns the
			// one that won.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
	
	/**
	 * Extends the definition's three key values with a sequence, so entries under one definition
	 * differ only by sequence. Example: two DTOs with the same organization id, document type and
	 * series id but sequences 1 and 2 give two distinct ids.
	 */
	public DocumentDefinitionPropertiesId createModelId(DocumentDefinitionProperties argDto) throws Exception {
		DocumentDefinitionPropertiesId id = new DocumentDefinitionPropertiesId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setDocumentType(argDto.getDocumentType());
		id.setSeriesId(argDto.getSeriesId());
		id.setSequence(argDto.getSequence());
		return id;
	}

	public IDocumentDefinitionProperties dtoToModel(DocumentDefinitionProperties argDto) throws Exception {
		 return this.dtoToModel(argDto, null, null);
	}

	public IDocumentDefinitionProperties dtoToModel(DocumentDefinitionProperties argDto, IDocumentDefinitionProperties argModel, DocumentDefinitionPropertiesId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Map the DTO into the Model
	 *
	 * @param argDto
	 * @param argModel
	 * @param argModelId
	 * @return IDocumentDefinitionProperties
	 * @throws Exception
	 */
	protected IDocumentDefinitionProperties dtoToModelImpl(DocumentDefinitionProperties argDto, IDocumentDefinitionProperties argModel, DocumentDefinitionPropertiesId argModelId) throws Exception {

		if (argDto == null) {
			return null;
		}
		// The id is built only after the null check, because createModelId reads the DTO; an id
		// passed in by MapperDocumentDefinition is used as is.
		DocumentDefinitionPropertiesId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = procureModel(modelId, IDocumentDefinitionProperties.class);
		}
		super.dtoToModelImpl(argDto, argModel, modelId);

		// The casts need a DocumentDefinitionPropertiesDAO behind the model. The string, date and
		// decimal values are all copied as given, whatever the type field holds; nothing here
		// chooses one of them by type.
		DocumentDefinitionPropertiesDAO theDao = (DocumentDefinitionPropertiesDAO) ((IDataModelImpl) argModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setDocumentType(argDto.getDocumentType());
		theDao.setSeriesId(argDto.getSeriesId());
		theDao.setSequence(argDto.getSequence());
		theDao.setOrgCode(argDto.getOrgCode());
		theDao.setOrgValue(argDto.getOrgValue());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		// Existing nested models are indexed by id before clearing, so a DTO entry whose id
		// matches reuses and updates that model. Unmatched existing models drop out of the list,
		// and a duplicate existing id makes Collectors.toMap throw IllegalStateException.
		Map<DocumentDefinitionPropertiesPropertyId, IDocumentDefinitionPropertiesProperty> mapOfDocumentDefinitionPropertiesPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e-> (DocumentDefinitionPropertiesPropertyId)e.getObjectId(), e-> e));
		argModel.getProperties().clear();
        for (DocumentDefinitionPropertiesProperty dtoDocumentDefinitionPropertiesProperty : argDto.getProperties()) {
        	MapperDocumentDefinitionPropertiesProperty mapperDocumentDefinitionPropertiesProperty = MapperDocumentDefinitionPropertiesProperty.getInstance();
        	DocumentDefinitionPropertiesPropertyId relModelId = mapperDocumentDefinitionPropertiesProperty.createModelId(dtoDocumentDefinitionPropertiesProperty);
        	IDocumentDefinitionPropertiesProperty modelDocumentDefinitionPropertiesProperty = mapperDocumentDefinitionPropertiesProperty.dtoToModel(dtoDocumentDefinitionPropertiesProperty, mapOfDocumentDefinitionPropertiesPropertyModelsById.get(relModelId), relModelId);
  		  	argModel.addDocumentDefinitionPropertiesProperty(modelDocumentDefinitionPropertiesProperty);
  	}
		return argModel;
	}

	/**
	 * Always maps into a new DTO, since null is passed as the target.
	 */
	public DocumentDefinitionProperties modelToDto(IDocumentDefinitionProperties argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Map the Model into the DTO
	 *
	 * @param argModel, argDto
	 * @return DocumentDefinitionProperties
	 * @throws Exception
	 */
	protected DocumentDefinitionProperties modelToDtoImpl(IDocumentDefinitionProperties argModel, DocumentDefinitionProperties argDto) throws Exception {
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new DocumentDefinitionProperties();
		}
		super.modelToDtoImpl(argModel, argDto);

		// Key fields are read back from the DAO, so the returned DTO carries the same four values
		// that createModelId would turn into an id.
		DocumentDefinitionPropertiesDAO theDao = (DocumentDefinitionPropertiesDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setDocumentType(theDao.getDocumentType());
		argDto.setSeriesId(theDao.getSeriesId());
		argDto.setSequence(theDao.getSequence());
		argDto.setOrgCode(theDao.getOrgCode());
		argDto.setOrgValue(theDao.getOrgValue());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		// Nested entries are rebuilt in the model's list order and set as a whole, replacing any
		// list the DTO already held.
		List<DocumentDefinitionPropertiesProperty> listDocumentDefinitionPropertiesProperty = new ArrayList<>();
    	for (IDocumentDefinitionPropertiesProperty modelDocumentDefinitionPropertiesProperty : argModel.getProperties()) {
		  listDocumentDefinitionPropertiesProperty.add(MapperDocumentDefinitionPropertiesProperty.getInstance().modelToDto(modelDocumentDefinitionPropertiesProperty));
	}
	argDto.setProperties(listDocumentDefinitionPropertiesProperty);
		return argDto;
	}
}
