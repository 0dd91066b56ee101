package ru.synerex.points;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Класс уровня головоломки
 */

public class Level {
	
	 /*Точки случайного уровня вычисляются функциями trans3X и trans3Y в случайных узлах сетки.*/ 
	
	int n; //кол-во точек
	private int width, height;
	Point[] points; //массив точек уровня	
	int m; //кол-во рёбер
	Link[] links; //массив рёбер
	private int rad;

	/**
	 * @param w, h - пер-ры для доступа ко всем переменным ширины и высоты    
	 * @param rad - по имеющемуся экрану вычисляется радиус точек
	 * @param x_min, x_max - нужны для функционирования приближения на точках
	 */
	int x_min, x_max, temp_count;
	
	float b, k;
	
	/**
	 * Позереность 3-х точек
	 * @param x1 y1 x2 y2 - одна из сторон (задана точками)
	 * @param x3 y3 - точка, про которую идёт речь
	 * @return true, если все 3 на одной прямой
	 */
	private boolean posered(int x1, int y1, int x2, int y2, int x3, int y3){
		boolean ret = false;
		
		int cross1 = (x1-x2)*(y2-y3);
		int cross2 = (x2-x3)*(y1-y2);
		// Sign test on x only: true when x2 and x3 lie on the same side of x1 (or coincide), i.e.
		// the third point is not between them horizontally.
		float poseredine = (x1-x2)*(x1-x3);
		// Equal signed cross terms mean the three points are collinear; a mirrored triple, whose
		// products differ only in sign, is not.
		if (cross1==cross2 && poseredine >=0) ret = true;
		
		return ret;
	}
	
	/**
	 * Наложение двух прямых (проверка на ноль функции двух точек). Может работать с структурой Link
	 * @param a1 a2 - точки линии
	 * @param a3 a4 - точки линий
	 * @return true, если прямая определяется точками а3 а4 НАЛОЖЕНА на прямую а1 а2.
	 */
	private boolean vnutri(int a1, int a2, int a3, int a4){
		boolean ret = false;
		
		int x1 = points[a1-1].x;
		int y1 = points[a1-1].y;
		int x2 = points[a2-1].x;
		int y2 = points[a2-1].y;
		
		float A = y1-y2;
		float B = x2-x1;
		float C = x1*y2-x2*y1;
		boolean na_pryamoy = false;
		// Exact float comparison; it holds because the coordinates are integers.
		if (points[a3-1].x*A + points[a3-1].y*B+C == 0 && points[a4-1].x*A + points[a4-1].y*B+C == 0){
			na_pryamoy = true;//3 и 4 лежат на прямой 1-2
		}
		
		if (na_pryamoy){
			// Overlap is judged only on x; with a vertical line all x are equal and any collinear
			// points count as overlapping.
			if ((points[a3-1].x <= points[a1-1].x) && (points[a3-1].x >= points[a2-1].x)) ret = true;
			if ((points[a4-1].x <= points[a1-1].x) && (points[a4-1].x >= points[a2-1].x)) ret = true;
			if (points[a3-1].x >= points[a1-1].x && points[a3-1].x <= points[a2-1].x) ret = true;
			if (points[a4-1].x >= points[a1-1].x && points[a4-1].x <= points[a2-1].x) ret = true;
		}
		
		return ret;
	}

	/**
	 * Генерация случайного уровня.
	 * setka - сетка, в центральных ячейках которой точки могут быть расположены
	 * ищется несколько случайных точек, выбирается та, линия с которой другой не тусеч ничего
	 */
	public void generateRandom(){
		Random rand = new Random();
		// Between 10 and 24 build steps; each step may add a point or a link, or do nothing if
		// 1000 tries fail.
		int steps = rand.nextInt(15)+10;
		int yy,xx;
	    setka = 5;
		xx = rand.nextInt(setka);
		yy = rand.nextInt(setka);
		Point pp = new Point(trans3X(xx),trans3Y(yy),false);
		List<Point> pps = new ArrayList<Point>();
		List<Link> lls = new ArrayList<Link>();
		pps.add(pp);
		int  last_p = 0;
		for (int i=0; i<steps; i++){
			int ii, iii;
			if (rand.nextInt(2)==0){
				int number_of_iters;
				for (number_of_iters = 0; number_of_iters < 1000; number_of_iters++) {	//Поиск точки, которая не дублирует, не на прямой
					// The counter is bumped twice per pass, so at most 500 tries run and it ends
					// at 1000 or more on failure; the check below still matches.
					number_of_iters++;
					boolean is_point_exist = false;
					xx = rand.nextInt(setka);   
					yy = rand.nextInt(setka);
					for (ii=0; ii<pps.size();ii++)
						if (pps.get(ii).x==trans3X(xx) & pps.get(ii).y==trans3Y(yy)) is_point_exist = true;
					if (pps.size()>1){
						for (iii=0; iii<pps.size();iii++){
							// This inner loop runs only for ii = last_p: the new point is checked
							// only against lines through the last point.
							for (ii=last_p; ii<last_p+1;ii++){
								if (ii!=iii)
									if (posered(pps.get(ii).x,pps.get(ii).y,pps.get(iii).x,pps.get(iii).y,trans3X(xx),trans3Y(yy)))
										is_point_exist = true;	
							}
						}
					}
					if (is_point_exist==false) break;
				}
				if (number_of_iters<1000) {
					Point pp1 = new Point(trans3X(xx),trans3Y(yy),false);
					pps.add(pp1);
					// Links are 1-based: the previous point links to the newly added one, so the
					// points form one continuous path.
					if (pps.size()>=2) lls.add(new Link(last_p+1,pps.size()-1+1));
					last_p = pps.size()-1;
				}
			}
			else{
				if (pps.size()>2){
				// Closing a link needs at least three points.
				int nex_po = rand.nextInt(pps.size());
				int number_of_iters;
				for (number_of_iters = 0; number_of_iters < 1000; number_of_iters++) {
					number_of_iters++;
					nex_po = rand.nextInt(pps.size());
					boolean is_link = false;
					for (ii=0; ii<lls.size();ii++)
						if (lls.get(ii).a==nex_po+1 & lls.get(ii).b==last_p+1) is_link = true;
						else if (lls.get(ii).b==nex_po+1 & lls.get(ii).a==last_p+1) is_link = true;
					// The link's own ends last_p and nex_po are skipped, since posered always
					// counts a point that coincides with an end; a try with nex_po equal to last_p
					// is still rejected through the other points.
					for (ii=0; ii<pps.size();ii++)
						if (ii!=last_p && ii!=nex_po)
							if (posered(pps.get(last_p).x,pps.get(last_p).y
									,pps.get(nex_po).x,pps.get(nex_po).y
									,pps.get(ii).x,
									pps.get(ii).y)) is_link = true;
					if (is_link==false) break;

				}
				if (number_of_iters<1000) {
					lls.add(new Link(nex_po+1,last_p+1));
					last_p = nex_po;
				}
				
				}
				
			}
		}
		n = pps.size();
		m = lls.size();
		points = new Point[n];
		links = new Link[m];
		for (int j=0; j<n;j++) points[j] = pps.get(j);
		for (int j=0; j<m;j++) links[j] = lls.get(j);

	}
	
	/**
	 * Конструктор рандомного уровня
	 * @param w h - имеющиеся ширина и висота
	 */
	public Level(int w, int h){
		width = w;
		height = h;
		// The touch radius is one twentieth of the screen width, e.g. 24 px at width 480.
		rad = width/20;
		x_min = width;
		x_max = 0;
		generateRandom();
	}
	
	int setka;
	
	/**
	 * Конструктор главной проблемы - уровня, который загружается из файла
	 * Файл хранится в списке строк lines.  
	 * Первая строка - количество точек и линий
	 * В следующих строках - точки. (x-x_min)*360/(x_max-x_min)+60 - для точек используется приближение
	 * в самом конце - сами линии. 1 2 - это точки начала и конца линии. Нумеруются начиная с 1.
	 * @param w h - имеющиеся ширина и высота экрана
	 * @param lines - загруженный файл, разбитый на строки 	
	 */
	public Level(int w, int h, List<String> lines){
		width = w;
		height = h;		
		rad = width/20;
		temp_count=0;
		
		// Line 0 holds "n;m"; the next n lines are "x;y" points and the m lines after them are
		// "a;b" links with 1-based point numbers.
		String[] strArray = lines.get(0).split(";");
		n = Integer.parseInt(strArray[0]);
		m = Integer.parseInt(strArray[1]);
		
		points = new Point[n];
		links = new Link[m];
		
		x_min = width;
		x_max = 0;
		
		
		for (int j=0; j<n;j++){
			strArray = lines.get(j+1).split(";");
			int x = Integer.parseInt(strArray[0]);
			int y = Integer.parseInt(strArray[1]);
			if (x<x_min) x_min = x;
			if (x>x_max) x_max = x;
			points[j] = new Point(transX(x),transY(y),false);
		}
		
		for (int j=0; j<m;j++){
			strArray = lines.get(j+1+n).split(";");
			int a = Integer.parseInt(strArray[0]);
			int b = Integer.parseInt(strArray[1]);
			links[j] = new Link(a,b);
		}
	}
	
	//преобразование старых координат (в файле они соответствуют ширине 480)
	public int transX(int x){
		// File coordinates assume a 480 wide square; e.g. x 240 on a 720 wide screen gives 360.
		return width*x/480;
	}
	public int transY(int y){
		// The 480 square is centred vertically: at width 480, height 800 and y 0 this gives 160.
		return height/2-width/2+width*y/480;
	}
	

			
			
	//преобразование узла сетки setka на setka в экранные координаты
	public int trans3X(int x){
		// With setka 5 the nodes span 80..80+320*width/480; setka must be above 1 or this divides
		// by zero.
		return ((width*x)*320)/((setka-1)*480)+80; //setka как в классе (смотри выше)
	}	
	public int trans3Y(int y){
		return height/2-width/2+40+(y*400*width)/((setka-1)*480);
	}
	
	
	//функция приближения
	public int trans2X(int x){
		// Divides by zero when all points share one x.
		return (x-x_min)*360/(x_max-x_min)+60;
	}
			
	/**
	 * Проверка, находятся ли координаты близ точки
	 * @param x, y - проверяемые точки
	 * @return индекс точки, если x и y тукают в неё 
	 * или -1, если они не в окрестности ни одной точки
	 */
	public int isclose(int x, int y){
		int i;
		int ret=-1;
		for (i=0;i<n;i++){
			// The integer sum of squares can overflow for very distant coordinates.
			int ro = (int) Math.sqrt(((x-points[i].x)*(x-points[i].x)+(y-points[i].y)*(y-points[i].y)));
			// The first point within rad wins, even if a later one is closer.
			if (ro<rad){
				ret = i;
				break;
			}
			
		}
		return ret;
	}
	
	/**
	 * Информация о положении двух точек относительно прямой
	 * @param 	i1 i2 - индексы двух точек, определяющих прямую (points[i])
	 * 			x y x3 y3 - координаты двух точек, определяющих линию	         
	 * @return	0, если 2 точки лежат по разным сторонам прямой, -1 - в противоположном случае
	 */
	public float linePosition(int i1,int i2,int x,int y,int x3, int y3){
		float ret = -1;
		int x1 = points[i1].x; 
		int y1 = points[i1].y; 
		int x2 = points[i2].x;
		int y2 = points[i2].y;
		
		float A = y1-y2;
		float B = x2-x1;
		float C = x1*y2 - x2*y1;
		float res1 = x*A+y*B+C;
		float res2 = x3*A+y3*B+C;
		// A product that is exactly zero, meaning a point lies on the line, counts as the same
		// side.
		if (res1*res2<0) ret = 0;
		return ret;
	}
	
	/**
	 * Поиск ближайшей точки, прямая к которой от точки i0 разделяет концы линии
	 * @param i0 - индекс точки
	 * @param (x, y) - координаты точки, от которой будет считаться расстояние
	 * @param x2 y2 - те же 2 точки, что и в linePosition 
	 * @return Массив с информацией о точке (индекс + ситуация)
	 */
	public int[] getPointLine(int i0,int x, int y, int x2, int y2){
		// On no candidate the result stays {0,0}, which matches point 0 with situation 0.
		int ret[] = {0,0};
		List<Integer> ilist = new ArrayList<Integer>();
		List<Integer> rolist = new ArrayList<Integer>();
		for (int i=0; i<n; i++)
			if (i!=i0) if (linePosition(i0,i,x,y,x2,y2)==0) ilist.add(i);
		if (ilist.size()>0) {
			try{
				for (int i=0; i<ilist.size(); i++){ 
					int ro_mid = (int) ro(points[ilist.get(i)].x,points[ilist.get(i)].y,(x+x2)/2,(y+y2)/2);
					int ro_mid_i0 = (int) ro(points[i0].x,points[i0].y,(x+x2)/2,(y+y2)/2);
					if (ro(points[ilist.get(i)].x,points[ilist.get(i)].y,points[i0].x,points[i0].y)<ro_mid_i0)
						rolist.add(ro_mid);
					else rolist.add(32000);
				}
			int imin = ilist.get(0);
			int romin = rolist.get(0);
			for (int i=0; i<ilist.size(); i++){
				if (rolist.get(i)<romin && rolist.get(i)>=0) {
					imin = ilist.get(i);
					romin = rolist.get(i);
				}
			}
			ret[0] = imin;
			ret[1] = checkIntersection(i0,imin,x,y,x2,y2);
			}catch (ArrayIndexOutOfBoundsException AIOOBE) {
				
			}
		}
		return ret;
	}
	
	/**
	 * Квадрат расстояния между 2 точками
	 * @param x1 y1 - координаты первой точки
	 * @param x2 y2 - координаты второй точки
	 */
	public float ro(int x1, int y1, int x2, int y2){
		// No square root is taken: this is the squared distance, compared only with other squared
		// distances.
		return  (x1-x2)*(x1-x2) + (y1-y2)*(y1-y2);
	}
	
	/**
	 * Так же как и getPointLine. но без поиска блтжайшей точки. Первая точка связана со второй
	 * @param i1 i2 - индексы точек, которые связаны (по ним вычисляется c)
	 * @param x1 y1 - координаты первой
	 * @param x2 y2 - и второй точки
	 * @return int (0 - если линия ведёт внутрь, 1,2 или 3 - если снаружи
	 */
	public int checkIntersection(int i1, int i2, int x1, int y1, int x2, int y2){
		float c = ro(points[i1].x,points[i1].y,points[i2].x,points[i2].y);
		float a = ro(points[i1].x,points[i1].y,x1,y1);
		float b = ro(points[i2].x,points[i2].y,x1,y1);
		
		int ret=0;
		// The checks run in order and later ones win: 2 overrides 1, and 3 overrides both.
		if (a>b && a>c) ret = 1;
		if (a<c && b<c) ret = 2;
		if (b>a && b>c) ret = 3;
		return ret;
	}
	
	/**
	 * Проверка ситуации, когда конец отрезка еще не обработан, а конец нет
	 */
	public int checkRemIntersection(int i1, int i2, int x1, int y1, int x2, int y2){
		float c = ro(points[i1].x,points[i1].y,points[i2].x,points[i2].y);
		float a = ro(points[i1].x,points[i1].y,x1,y1);
		float b = ro(points[i2].x,points[i2].y,x1,y1);
		
		int ret=0;
		if (a>b && a>c) ret = 1;
		return ret;
	}
	
	/**
	 * Определить, является ли проведённая пользователем линия существующим ребром
	 * @param a b - соединяемые точки
	 * @return true, если линия принадлежит к ребрам  
	 */
	public boolean containLink(int a, int b){
		boolean ret = false;
		for (int i=0;i<links.length;i++){
			// Only links not yet drawn are matched, so drawing the same edge twice returns false
			// the second time.
			if (!links[i].isalready){
				if (links[i].a == a && links[i].b == b){
					links[i].isalready = true;
					return true;
				}
				if (links[i].a == b && links[i].b == a){
					links[i].isalready = true;
					return true;
				}
			}
		}
		return ret;
	}
	
	/**
	 * Перевести все линии в непрорисованное состояние
	 */
	public void refreshLinks(){
		for (int i=0;i<links.length;i++){
			links[i].isalready = false;
		}
		
	}

	/**
	 * Проверка, завершён ли рисунок на уровне, и пользователь может перейти на следующий
	 * @return true, ели нарисованы все линии уровня
	 */
	public boolean iswin(){
		boolean ret = true;
		// A level with no links counts as already won.
		for (int i=0;i<links.length;i++){
			if (!links[i].isalready) ret = false;
		}
		return ret;
	}
	
	/**
	 * Удаление линии, которая уже была проведена (при изменении прохождения)
	 * @param a b - точки с 2-х сторон
	 */
	public void removeLink(int a, int b){
		for (int i=0;i<links.length;i++){
			if (links[i].isalready){
				if (links[i].a == a && links[i].b == b){
					links[i].isalready = false;
					return;
				}
				if (links[i].a == b && links[i].b == a){
					links[i].isalready = false;
					return;
				}
			}
		}
		
	}
	
}
